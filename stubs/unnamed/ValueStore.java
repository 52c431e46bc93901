// Stand-in for Navigation3's per-key entry store (a map of an entry's key to its content) under the name the code uses.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ValueStore {
    public final Map<Object, Object> values = new HashMap<>();

    public void set(Object key, Object value) {
        values.put(key, value);
    }

    public void remove(Object key) {
        values.remove(key);
    }
}
