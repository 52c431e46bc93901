// Stand-in for Compose ui's Offset(x, y) packing (x float bits high, y low) under the name the code uses.
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static long create(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
