// Stand-in for Compose ui's Offset(x, y) packing (x float bits high, y low) under the name the code uses.
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static long create(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset equality (equals-impl0) on packed offsets. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
