/*
 * Continuation frame that, on resume, stores the result, sets the top bit of label and calls the
 * lock's acquire again with itself.
 */
package unnamed;

public final class SuspendingFetchContinuation extends ContinuationImplBase {

    public int label;

    public final Lock owner;

    public Object result;

    public SuspendingFetchContinuation(Lock owner, ContinuationImplBase continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object result = this.owner.acquire(null, 0, 0L, this);
        // A suspended marker is returned unchanged; any other result is wrapped in a new
        // ResultWrapper.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new ResultWrapper(result);
    }
}
