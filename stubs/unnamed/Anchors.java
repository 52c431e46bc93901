// Stand-in for Compose foundation's DraggableAnchors (position of each value; NaN for none) and a positioned area's bounds under the name the code uses.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Anchors {
    public final Map<Object, Float> positions = new LinkedHashMap<>();
    public AnchorBounds bounds;

    public float positionOf(Object value) {
        Float position = positions.get(value);
        return position != null ? position : Float.NaN;
    }
}
