// Stand-in for Compose runtime's MutableScatterMap (key to registry holder) under the name the code uses.
package unnamed;

import java.util.LinkedHashMap;

public class ValueMap extends LinkedHashMap<Object, Object> {
}
