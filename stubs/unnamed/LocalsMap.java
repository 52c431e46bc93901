// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the name the code uses.
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The values provided for composition locals at a point of the composition. */
public final class LocalsMap implements CompositionLocalMap {
    static final LocalsMap EMPTY = new LocalsMap(Collections.emptyMap());

    private final Map<LocalKey, Object> values;

    private LocalsMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    boolean contains(LocalKey key) {
        return values.containsKey(key);
    }

    /** The provided value, else the key's default. */
    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }

    /** These values with value provided for key (CompositionLocalProvider). */
    LocalsMap with(LocalKey key, Object value) {
        java.util.HashMap<LocalKey, Object> map = new java.util.HashMap<>(values);
        map.put(key, value);
        return new LocalsMap(Collections.unmodifiableMap(map));
    }
}
