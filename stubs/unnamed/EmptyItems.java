// Stand-in for kotlin.collections.EmptyList (the empty list object) under the name the code uses.
package unnamed;

import java.util.List;

public final class EmptyItems {
    /** kotlin's emptyList() itself. */
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
