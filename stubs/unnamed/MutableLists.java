// Stand-in for kotlin.collections helpers (MutableList.removeLast, removeAll { predicate }) under the name the code uses.
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class MutableLists {
    private MutableLists() {
    }

    /** removeLast: the last element, removed. */
    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    /** removeAll { predicate(it) }: true when any element went. */
    public static boolean removeAll(List list, Function1 predicate) {
        boolean removed = false;
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            if (Boolean.TRUE.equals(predicate.invoke(iterator.next()))) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
