/*
 * Continuation frame like ResultContinuation, but for SuspendingOwner. Resuming records the
 * result, sets the label's sign bit and re-enters SuspendingOwner.runSuspend with this frame. The
 * continuation, scope and job fields are public and are not set here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingResultContinuation extends ContinuationImpl
{
    public final SuspendingOwner owner;
    public Object result;
    public int label;
    public SuspendingOwner continuation;
    public Connection scope;
    public SuspendLambdaFrame job;

    public SuspendingResultContinuation(final SuspendingOwner owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendingOwner.runSuspend(this.owner, null, null, this);
    }
}
