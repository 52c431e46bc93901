// Stand-in for Compose ui's Offset.times(scale) under its R8 name (ex3.g): both packed floats are scaled.
package unnamed;

public final class ex3 {
    private ex3() {
    }

    public static long g(float scale, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * scale;
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) * scale;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
