/*
 * Binds an item to a range from start to end with a string tag, and rejects start greater than
 * end. Equality and hashing cover all four fields. copy rebuilds a range while keeping chosen
 * fields from an existing one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TaggedRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // start equal to end passes. Only start greater than end reaches Checks.illegalArgument.
        if (start <= end) {
            return;
        }

        Checks.illegalArgument("Reversed range is not supported");
    }

    public TaggedRange(int start, int end, Object item) {
        this(start, end, item, "");
    }

    /**
     * Each set mask bit keeps the old field instead of the argument: 1 for item, 2 for start, 4
     * for end. The tag is always kept. Example: mask 6 yields the new item with the old start and
     * end.
     */
    public static TaggedRange copy(TaggedRange range, AnnotationItem item, int start, int end, int mask) {
        Object newItem = (mask & 1) != 0 ? range.item : item;
        int newStart = (mask & 2) != 0 ? range.start : start;
        int newEnd = (mask & 4) != 0 ? range.end : end;

        // The result goes through the main constructor, so it gets the same reversed-range check.
        return new TaggedRange(newStart, newEnd, newItem, range.tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TaggedRange)) {
            return false;
        }

        TaggedRange range = (TaggedRange) other;

        if (!Intrinsics.areEqual(this.item, range.item)) {
            return false;
        }

        if (this.start != range.start) {
            return false;
        }

        if (this.end != range.end) {
            return false;
        }

        if (!Intrinsics.areEqual(this.tag, range.tag)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null item counts as 0. tag is dereferenced, so it must be non-null.
        int result = (this.item == null ? 0 : this.item.hashCode()) * 31;
        result = HashUtils.mixInt(this.start, result, 31);
        result = HashUtils.mixInt(this.end, result, 31);
        return this.tag.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
