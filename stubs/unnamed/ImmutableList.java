// Stand-in for Guava's ImmutableList under the name the code uses: a fixed list.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableList extends AbstractList<Object> {
    private final List<Object> items;

    public ImmutableList(List<?> items) {
        this.items = Collections.unmodifiableList(new ArrayList<Object>(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
