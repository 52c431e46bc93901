/*
 * Collects non-null elements and builds an immutable FrozenList whose form depends on the count.
 * The result is the shared empty list, a single-element list, or a list built from the backing
 * array.
 */
package unnamed;

import java.util.Objects;

public final class ListBuilder extends ArrayCollectionBuilder {

    @Override
    public final ArrayCollectionBuilder add(Object element) {
        this.addInternal(element);
        return this;
    }

    public final void addInternal(Object element) {
        // Nulls are rejected before they reach the array.
        Objects.requireNonNull(element);
        append(element);
    }

    public final FrozenList build() {
        int size = this.size;
        if (size != 0) {
            Object[] items = this.contents;

            // Two or more elements: after building from contents, size is taken from the list and
            // forceCopy is set to true.
            if (size != 1) {
                FrozenList list = FrozenList.fromArray(size, items);
                this.size = list.size();
                this.forceCopy = true;
                return list;
            }

            // Exactly one element gets the single-element form.
            Object first = items[0];
            Objects.requireNonNull(first);
            int flags = FrozenList.flags;
            return new SingletonFrozenList(first);
        }

        int flags = FrozenList.flags;
        return ArrayFrozenList.EMPTY;
    }

    public ListBuilder(int capacity) {
        super(capacity);
    }
}
