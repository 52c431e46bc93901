/*
 * Walks the items array of an ObservableArray by index, calling check on the container before each
 * hasNext and next and comparing against the container's current size rather than a saved one.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator<Object> {

    public int position;
    public final ObservableArray container;

    public ArrayIterator(ObservableArray container) {
        this.container = container;
        // Starts at -1 so that the first next advances to index 0.
        this.position = -1;
    }


    @Override
    public boolean hasNext() {
        int sharedState = ObservableArray.SHARED_STATE;
        container.check();
        int pos = this.position;
        int arraySize = container.size;
        return pos + 1 < arraySize;
    }


    @Override
    public Object next() {
        int sharedState = ObservableArray.SHARED_STATE;
        container.check();
        if (hasNext()) {
            Object[] items = container.items;
            ++position;
            if (items[position] == null) {
                return null;
            }
            Failures.rejectElement();
        } else {
            Errors.throwNoSuchElement();
        }

        return null;
    }
}
