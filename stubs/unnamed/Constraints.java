// Stand-in for Compose ui's Constraints value class under the name the code uses: min/max width and height packed in a, 16 bits each (0xFFFF = Infinity).
package unnamed;

public final class Constraints {
    /** Constraints.Infinity. */
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int UNBOUNDED = 0xFFFF;

    public final long a;

    public Constraints(long packed) {
        this.a = packed;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) field(minWidth) << 48) | ((long) field(maxWidth) << 32) | ((long) field(minHeight) << 16) | field(maxHeight);
    }

    public static int minWidth(long packed) {
        return value((int) (packed >>> 48) & 0xFFFF);
    }

    public static int maxWidth(long packed) {
        return value((int) (packed >>> 32) & 0xFFFF);
    }

    public static int minHeight(long packed) {
        return value((int) (packed >>> 16) & 0xFFFF);
    }

    public static int maxHeight(long packed) {
        return value((int) packed & 0xFFFF);
    }

    /** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight) with defaults: bit i of mask keeps field i as it is. */
    public static long a(long packed, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? minWidth(packed) : minWidth, (mask & 2) != 0 ? maxWidth(packed) : maxWidth,
                (mask & 4) != 0 ? minHeight(packed) : minHeight, (mask & 8) != 0 ? maxHeight(packed) : maxHeight);
    }

    private static int field(int value) {
        return value >= UNBOUNDED ? UNBOUNDED : value;
    }

    private static int value(int field) {
        return field == UNBOUNDED ? INFINITY : field;
    }
}
