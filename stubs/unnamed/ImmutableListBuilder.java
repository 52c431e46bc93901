// Stand-in for Guava's ImmutableList.Builder under the name the code uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableListBuilder {
    private final List<Object> items = new ArrayList<>();

    /** add. */
    public ImmutableListBuilder b(Object item) {
        items.add(item);
        return this;
    }

    /** build. */
    public ImmutableList f() {
        return new ImmutableList(items);
    }
}
