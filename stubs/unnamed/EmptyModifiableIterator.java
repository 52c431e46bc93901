// Stand-in for Guava's empty modifiable iterator.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyModifiableIterator implements Iterator<Object> {
    public static final EmptyModifiableIterator INSTANCE = new EmptyModifiableIterator();

    private EmptyModifiableIterator() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
}
