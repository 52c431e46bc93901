// Stand-in for Guava's AbstractMapBasedMultimap (R8 name rp3): a0 = backing map, b0 = total size.
package unnamed;

import java.util.Collection;
import java.util.Map;

public class rp3 {
    public final Map<Object, Collection<Object>> a0;
    public int b0;

    public rp3(Map<Object, Collection<Object>> map) {
        this.a0 = map;
        for (Collection<Object> values : map.values()) {
            this.b0 += values.size();
        }
    }
}
