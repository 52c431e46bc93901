// Stand-in for a keyed lookup (androidx.collection map) as R8 named it (kv2): b(key) gives the value or null.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class kv2 {
    public final Map<Object, Object> values = new HashMap<>();

    public Object b(Object key) {
        return values.get(key);
    }
}
