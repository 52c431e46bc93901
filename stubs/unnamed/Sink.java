// Stand-in for the unidentified registry MultiCaseLambda case 22 registers a resolved configuration with.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Sink {
    public final Map<Object, Object> values = new HashMap<>();

    public void register(Object key, Object value) {
        values.put(key, value);
    }
}
