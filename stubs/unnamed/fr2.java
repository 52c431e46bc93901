// Stand-in for Guava's ImmutableList.Builder as R8 named it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class fr2 {
    private final List<Object> items = new ArrayList<>();

    /** add. */
    public fr2 b(Object item) {
        items.add(item);
        return this;
    }

    /** build. */
    public ul4 f() {
        return new ul4(items);
    }
}
