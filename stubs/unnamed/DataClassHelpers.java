// Stand-in for kotlin data-class hashCode/toString helpers (as the compiler outlines them) under the name the code uses.
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** first + second + third (kotlin's string templates). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The exception a provider that must never be asked throws. */
    public static RuntimeException createException(String message) {
        return new IllegalStateException(message);
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int addLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Ends a toString builder: builder + value + suffix. */
    public static String concat(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** prefix + value + suffix. */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix. */
    public static String formatLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The same as concat(builder, value, suffix). */
    public static String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        return concat(builder, value, suffix);
    }

    /** The same as wrapInt. */
    public static String buildString(int value, String prefix, String suffix) {
        return wrapInt(value, prefix, suffix);
    }
}
