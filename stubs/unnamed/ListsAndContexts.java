// Stand-in for kotlin.collections.CollectionsKt (listOf, singletonList, the list builder) and kotlin.coroutines.CoroutineContext.plus (camera-pipe's context parts) under the name the code uses.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListsAndContexts {
    private ListsAndContexts() {
    }

    /** listOf(element). */
    public static List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** buildList's builder. */
    public static MutableListBuilder newList() {
        return new MutableListBuilder();
    }

    /** The built list: a read-only copy of the builder's elements. */
    public static List copyOf(MutableListBuilder builder) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(builder.elements));
    }

    /** first + second, two parts of a coroutine context being assembled. */
    public static Executor2 create(Object first, Object second) {
        return new Executor2(CollectionsKt.listOf(first, second));
    }

    /** listOf(elements): a read-only list of the elements. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
