// Stand-in for Compose ui's Modifier.Node as a CompositionLocalConsumerModifierNode (attached flag, owner, locals read) under the name the code uses.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AttachableNode extends ChainNode {
    public boolean attached;
    /** The Owner (the hosting view) once attached. */
    public Object owner;
    /** The composition locals provided where the node was composed. */
    public final Map<Object, Object> locals = new HashMap<>();
}
