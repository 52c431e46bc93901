// Stand-in for Compose's SemanticsPropertyReceiver under the name ActionDispatcher uses: semantics properties set on a node.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsStore {
    public final Map<Object, Object> properties = new LinkedHashMap<>();

    public void put(Object key, Object value) {
        properties.put(key, value);
    }
}
