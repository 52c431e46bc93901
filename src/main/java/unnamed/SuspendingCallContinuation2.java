/*
 * Continuation frame that, on resume, stores the result, sets the top bit of label and calls back
 * into the owner's resume with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation2 extends ContinuationImplBase {

    public int label;

    public final Owner owner;

    public Object result;

    public SuspendingCallContinuation2(Owner owner, Continuation s) {
      super(s);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the lower bits of label unchanged.
        this.label |= 0x80000000;
        return this.owner.resume(0, this);
    }
}
