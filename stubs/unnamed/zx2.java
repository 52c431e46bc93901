// Stand-in for Guava's empty modifiable iterator (R8 name zx2).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class zx2 implements Iterator<Object> {
    public static final zx2 INSTANCE = new zx2();

    private zx2() {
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
