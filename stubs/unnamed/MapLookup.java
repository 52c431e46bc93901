// Stand-in for kotlin.collections.MapsKt.getValue (a key that must be present) under the name the code uses.
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public final class MapLookup {
    private MapLookup() {
    }

    public static Object require(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
