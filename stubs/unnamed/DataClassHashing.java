// Stand-in for kotlin data-class hashCode/toString helpers (as the compiler outlines them) under the name the code uses.
package unnamed;

public final class DataClassHashing {
    private DataClassHashing() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A toString builder: first + a + second + b + third. */
    public static StringBuilder startBuilder(int a, int b, String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a).append(second).append(b).append(third);
        return builder;
    }
}
