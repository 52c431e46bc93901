// Stand-in for a keyed lookup (androidx.collection map) under the name the code uses: b(key) gives the value or null.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class KeyedLookup {
    public final Map<Object, Object> values = new HashMap<>();

    public Object b(Object key) {
        return values.get(key);
    }
}
