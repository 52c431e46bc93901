// Stand-in for Compose's CompositionLocalMap (compose.md: LocalsMap): the values provided at a point of the composition.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LocalsMap {
    private final Map<LocalKey, Object> values = new HashMap<>();

    public LocalsMap put(LocalKey key, Object value) {
        values.put(key, value);
        return this;
    }

    /** The provided value, else the key's default. */
    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }
}
