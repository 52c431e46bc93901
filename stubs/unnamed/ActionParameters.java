// Stand-in for Glance's ActionParameters (its key to value map) under the name the code uses.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ActionParameters {
    public final Map<ParameterKey, Object> parameters = new LinkedHashMap<>();
}
