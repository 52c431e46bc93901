/*
 * Iterates over every value of the owner's a0 map, which maps keys to value collections, working
 * through one key's collection at a time. next moves on to the next entry's collection once the
 * current value iterator is exhausted. remove deletes the value through the current value
 * iterator, drops the key's entry once its collection is empty, and decrements owner.b0.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultiMapIterator implements Iterator<Object> {

    public final AbstractMapBasedMultimap owner;
    public final Iterator<Map.Entry<Object, Collection<Object>>> entryIterator;
    public Object currentKey;
    public Collection<Object> currentValues;
    public Iterator<Object> valueIterator;

    public MultiMapIterator(AbstractMapBasedMultimap owner) {
        this.owner = owner;
        this.entryIterator = owner.a0.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starting with an empty iterator makes the first call to next load the first entry's
        // collection.
        this.valueIterator = EmptyModifiableIterator.INSTANCE;
    }

    public final boolean hasNext() {
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    public final Object next() {
        if (!this.valueIterator.hasNext()) {
            Map.Entry<Object, Collection<Object>> mapEntry = (Map.Entry) this.entryIterator.next();
            this.currentKey = mapEntry.getKey();
            Collection<Object> values = mapEntry.getValue();
            this.currentValues = values;
            this.valueIterator = values.iterator();
        }
        return this.valueIterator.next();
    }

    public final void remove() {
        this.valueIterator.remove();
        Objects.requireNonNull((Collection) this.currentValues);
        if (((Collection) this.currentValues).isEmpty()) {
            this.entryIterator.remove();
        }
        // b0 falls by exactly one for each value removed through this iterator.
        this.owner.b0--;
    }

}
