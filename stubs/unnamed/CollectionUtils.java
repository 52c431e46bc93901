// Stand-in for kotlin.collections.CollectionsKt under the name the code uses.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** toLongArray: the list's Longs as a long[]. */
    public static long[] toLongArray(List list) {
        return CollectionsKt.toLongArray(list);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** A reversed live view of list (asReversed). */
    public static List reversedView(List list) {
        return CollectionsKt.asReversed(list);
    }

    /** sizeOrDefault, as the emergency settings screen names it. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    /** The collection's size, or defaultSize for an Iterable that is not a Collection. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** toList: a new list of the iterable's elements, in order. */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toCollection(LinkedHashSet()): the distinct elements, first occurrences kept, in order. */
    public static java.util.LinkedHashSet toLinkedSet(Iterable iterable) {
        return (java.util.LinkedHashSet) CollectionsKt.toCollection(iterable, new java.util.LinkedHashSet<>());
    }
}
