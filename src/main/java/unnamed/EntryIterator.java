/*
 * An iterator with two modes set by the constructor. Kind 0 walks an EntryMap through
 * EntryIteratorImpl, which also supports remove. Kind 1 walks a DataSource's entries read-only,
 * and its remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, ReadOnlyMarker {
    public final byte kind;
    public final Iterator iterator;

    public EntryIterator(EntryMap accumulation) {
        this.kind = 0;
        Slot[] slots = new Slot[8];
        // Creates eight slots, each holding a reference back to this iterator, and passes them to
        // the impl along with the map.
        for (int i = 0; i < 8; i++) {
            slots[i] = new SlotImpl(this);
        }
        this.iterator = new EntryIteratorImpl(accumulation, slots);
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the impl's hasMore field directly instead of calling hasNext on it.
                return ((EntryIteratorImpl) this.iterator).hasMore;
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return (Map.Entry) ((EntryIteratorImpl) this.iterator).next();
            default:
                return (DataEntry) this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((EntryIteratorImpl) this.iterator).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public EntryIterator(DataSource dataSource) {
        this.kind = 1;
        this.iterator = dataSource.entries.iterator();
    }
}
