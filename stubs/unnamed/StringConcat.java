// Stand-in for kotlin string-concatenation helpers under the name the code uses.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    /** first followed by second, as in "No initializer set for given class " + name. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** prefix followed by the number, as in "Cannot skip negative amount: " + amount. */
    public static String of(String prefix, int value) {
        return prefix + value;
    }

    /** prefix followed by the number, as in "Frame-" + id. */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }
}
