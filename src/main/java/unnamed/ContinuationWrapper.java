/*
 * Keeps the value it is resumed with, sets the sign bit of suspendFlags, and re-enters c12.l with
 * itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationFrame {
    public nl4 owner;
    public Object result;
    public int suspendFlags;

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return c12.l(null, null, this);
    }

    public ContinuationWrapper(s41 continuation) {
        super(continuation);
    }
}
