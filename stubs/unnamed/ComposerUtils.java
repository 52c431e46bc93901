// Stand-in for R8-outlined kotlin helpers that the code calls through ComposerUtils (string concatenation).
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
}
