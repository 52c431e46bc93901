// Stand-in for kotlin.collections.CollectionsKt (listOf) under the name the code uses.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Executors2 {
    private Executors2() {
    }

    /** listOf(elements): a read-only list of the elements. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
