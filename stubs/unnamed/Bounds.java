// Stand-in for Compose ui's TextRange (packed start/end) helpers under the name the code uses.
package unnamed;

public final class Bounds {
    /** The mask of one packed 32-bit half. */
    public static final int MASK = 0xFFFFFFFF;

    private Bounds() {
    }

    /** TextRange.collapsed: start equals end. */
    public static boolean isEmpty(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
