// Stand-in for Compose runtime's ScopeMap (a key's value or group of values) under the name the code uses.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ScopeValueMap {
    public final Map<Object, Object> table = new HashMap<>();
}
