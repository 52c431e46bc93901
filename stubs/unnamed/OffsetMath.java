// Stand-in for Compose ui's Offset.times(scale) under the name the code uses (OffsetMath.g): both packed floats are scaled.
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long g(float scale, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * scale;
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) * scale;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
