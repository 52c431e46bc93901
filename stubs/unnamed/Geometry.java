// Stand-in for Compose ui's Offset arithmetic (Offset.plus) and the drag amount handed to onDrag under the name the code uses.
package unnamed;

public final class Geometry {
    /** The drag amount: x in the high 32 bits, y in the low 32 bits (float bits). */
    public final long delta;

    public Geometry(long delta) {
        this.delta = delta;
    }

    /** Offset a + Offset b, component by component. */
    public static long addOffsets(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
