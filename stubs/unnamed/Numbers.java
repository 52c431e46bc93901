// Stand-in for Guava's Ints.saturatedCast under the name the code uses.
package unnamed;

public final class Numbers {
    private Numbers() {
    }

    public static int saturatedCast(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
