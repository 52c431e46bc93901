// Stand-in for kotlin data-class hashCode/toString helpers (as the compiler outlines them) under the name the code uses.
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int addIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The same step as addIntHash. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier, a null string hashing as 0. */
    public static int addStringHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** A toString builder: first + a + second + b + third. */
    public static StringBuilder join(int a, int b, String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a).append(second).append(b).append(third);
        return builder;
    }

    /** The same step as addIntHash. */
    public static int mixInt(int value, int hash, int multiplier) {
        return addIntHash(value, hash, multiplier);
    }

    /** A toString step: appends a, first, b, second. */
    public static StringBuilder appendFields(StringBuilder builder, int a, String first, int b, String second) {
        builder.append(a).append(first).append(b).append(second);
        return builder;
    }
}
