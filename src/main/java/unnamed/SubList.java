/*
 * View over a window of another BaseList: index i reads source index offset + i. The window bounds
 * are checked against the source size when the view is built.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends BaseList implements RandomAccess {
    public final int offset;
    public final int size;
    public final BaseList source;

    public SubList(BaseList list, int fromIndex, int toIndex) {
        super(0);
        this.source = list;
        this.offset = fromIndex;
        RangeChecks.checkRange(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int i = this.size;
        // Bounds are checked against this view's size, not the source's, so an index past the
        // window throws even when the source is longer.
        if (index >= 0 && index < i) {
            return this.source.get(this.offset + index);
        }
        Errors.throwIndexOutOfBounds(HashUtils.formatPair(index, i, "index: ", ", size: "));
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        RangeChecks.checkRange(fromIndex, toIndex, this.size);
        BaseList baseList = this.source;
        int i = this.offset;
        // Nested views rebase onto the original source instead of chaining. For example, offset 2
        // with subList(1, 3) covers source indices 3 up to 5, exclusive.
        return new SubList(baseList, fromIndex + i, i + toIndex);
    }
}
