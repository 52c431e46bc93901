/*
 * Continuation frame that stores the resumed result and re-enters the owner's update call.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public final UpdateOwner owner;
    public Object resultValue;
    public int labelBits;

    public ResumeContinuation(UpdateOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Only the sign bit is set here; the other bits of labelBits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        // Passes this frame back to update with 0 and false.
        return this.owner.update(0L, false, this);
    }
}
