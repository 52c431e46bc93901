// Stand-in for CameraX's MutableOptionsBundle: the option values a builder collects.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptions {
    private final Map<ConfigOption, Object> values = new LinkedHashMap<>();

    public void insertOption(ConfigOption key, Object value) {
        values.put(key, value);
    }

    /** A fixed copy, as the built use case or config keeps it. */
    public Map<ConfigOption, Object> snapshot() {
        return new LinkedHashMap<>(values);
    }
}
