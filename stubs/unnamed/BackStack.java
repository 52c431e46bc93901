// Stand-in for androidx.navigation3's NavBackStack (a state list of route keys) under the name the code uses.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

/**
 * The routes from the root to the top. Reading it while composing subscribes the composition;
 * adding or removing a route recomposes it.
 */
public final class BackStack extends AbstractList<Object> implements RandomAccess {
    /** The routes themselves, as a state list. */
    public final List<Object> entries = new Entries();
    private final StateReaders readers = new StateReaders();

    public BackStack(Object... routes) {
        entries.addAll(Arrays.asList(routes));
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public Object set(int index, Object route) {
        return entries.set(index, route);
    }

    @Override
    public void add(int index, Object route) {
        entries.add(index, route);
    }

    @Override
    public Object remove(int index) {
        return entries.remove(index);
    }

    /** A list whose reads subscribe the composing composition and whose writes recompose it. */
    private final class Entries extends AbstractList<Object> implements RandomAccess {
        private final ArrayList<Object> routes = new ArrayList<>();

        @Override
        public Object get(int index) {
            readers.read();
            return routes.get(index);
        }

        @Override
        public int size() {
            readers.read();
            return routes.size();
        }

        @Override
        public Object set(int index, Object route) {
            Object old = routes.set(index, route);
            readers.written();
            return old;
        }

        @Override
        public void add(int index, Object route) {
            routes.add(index, route);
            modCount++;
            readers.written();
        }

        @Override
        public Object remove(int index) {
            Object old = routes.remove(index);
            modCount++;
            readers.written();
            return old;
        }
    }
}
