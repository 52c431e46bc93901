// Stand-in for protobuf-javalite's ProtobufArrayList: a message's repeated field, an ArrayList that a built message freezes (size is its element count).
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class ProtobufArrayList extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> elements = new ArrayList<>();
    /** The element count (protobuf's field). */
    public int size;
    private boolean mutable = true;

    public void makeImmutable() {
        mutable = false;
    }

    private void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    /**
     * The public size field is returned, and callers may write it directly, whereas the library
     * keeps its count private.
     */
    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        elements.add(index, element);
        size = elements.size();
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        Object removed = elements.remove(index);
        size = elements.size();
        modCount++;
        return removed;
    }
}
