// Stand-in for Compose ui's Offset/Velocity times a scalar on packed x/y floats under the name the code uses.
package unnamed;

public final class VectorMath {
    private VectorMath() {
    }

    public static long scaleOf(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * factor;
        return Offsets.create(x, y);
    }
}
