// Stand-in for Guava's AbstractMapBasedMultimap: a0 = backing map, b0 = total size.
package unnamed;

import java.util.Collection;
import java.util.Map;

public class AbstractMapBasedMultimap {
    public final Map<Object, Collection<Object>> a0;
    public int b0;

    public AbstractMapBasedMultimap(Map<Object, Collection<Object>> map) {
        this.a0 = map;
        for (Collection<Object> values : map.values()) {
            this.b0 += values.size();
        }
    }
}
