/*
 * Continuation frame that, when resumed, stores the result, marks its label and calls the owner's
 * resume again with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl
{
    public final ResultOwner owner;
    public Object result;
    public int label;

    public ResultContinuation(final ResultOwner owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the lower 31 bits, so label 2 becomes Integer.MIN_VALUE +
        // 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, 0L, this);
    }
}
