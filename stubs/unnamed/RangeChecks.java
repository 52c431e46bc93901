// Stand-in for kotlin.collections.AbstractList.Companion.checkRangeIndexes under the name the code uses.
package unnamed;

public final class RangeChecks {
    private RangeChecks() {
    }

    /** fromIndex..toIndex must lie within 0..size and fromIndex must not pass toIndex. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
