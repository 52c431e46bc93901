/*
 * Keeps the locals of the suspending ScrollingLogic.e call between resumptions. t stores the
 * result, sets the label's sign bit and calls e again on the same owner, with this frame as the
 * continuation.
 */
package unnamed;

/**   Continuation state for the suspending {@link ScrollingLogic#e} call.   */
public final class FloatContinuation extends ContinuationFrame {
    public final ScrollingLogic owner;

    public float velocity;

    public Object result;

    public PackedOffsetRef animation;

    public float offset;

    public int label;

    public FloatContinuation(ScrollingLogic owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, 0.0F, 0.0F, this);
    }
}
