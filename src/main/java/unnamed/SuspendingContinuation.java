/*
 * A continuation for a suspending method of Machine: resuming it stores the result, sets the sign
 * bit of label and calls back into owner.resume, passing itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Machine owner;

    public SuspendingContinuation(Machine complete, ContinuationImpl parent) {
        super(parent);
        this.owner = complete;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits; for example, label 2 becomes Integer.MIN_VALUE
        // | 2, a negative number.
        this.label |= Integer.MIN_VALUE;
        this.owner.resume(null, null, this);
        // Reports COROUTINE_SUSPENDED whatever resume did.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
