// Stand-in for outlined kotlin helpers that the code calls through ComposerUtils (string concatenation).
package unnamed;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The string template prefix + value + suffix. */
    public static String concat(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    /**
     * values() of an enum unboxed to ints (the shared enum-unboxing helper): the count
     * constants as their unboxed values, ordinal + 1 each (0 stands for null).
     */
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int ordinal = 0; ordinal < count; ordinal++) {
            values[ordinal] = ordinal + 1;
        }
        return values;
    }
}
