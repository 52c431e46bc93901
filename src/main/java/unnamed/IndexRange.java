/*
 * A range of items that starts at a non-negative index and has a positive size. The constructor
 * assigns the fields first and then checks both values.
 */
package unnamed;

public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final IntervalValue items;

    public IndexRange(int startIndex, int size, IntervalValue items) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;
        // E.g. a startIndex of -1 or a size of 0 fails these checks.
        if (startIndex < 0) {
            Preconditions.throwIllegalArgument("startIndex should be >= 0");
        }

        if (size <= 0) {
            Preconditions.throwIllegalArgument("size should be > 0");
        }
    }
}
