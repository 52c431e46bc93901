/*
 * Continuation frame that, on resume, stores the result, sets the top bit of state and re-enters
 * the owner's handleResult with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImplBase {

    public final StateOwner owner;

    public Object result;

    public int state;

    public SuspendCallContinuation(StateOwner owner, Continuation s) {
      super(s);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set; the lower bits of state are kept for the owner to read.
        this.state |= 0x80000000;
        return this.owner.handleResult(null, this);
    }
}
