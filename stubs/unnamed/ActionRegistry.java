// Stand-in for Compose ui's SemanticsPropertyReceiver (semantics { }) under the name the code uses: set stores a property.
package unnamed;

public class ActionRegistry {
    public final java.util.Map<Object, Object> properties = new java.util.LinkedHashMap<>();

    public void set(Object key, Object value) {
        properties.put(key, value);
    }
}
