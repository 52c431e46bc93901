// Stand-in for Compose ui's DelegatableNode helpers (requireOwner, requireLayoutNode, the node's coroutine scope) under the name the code uses: plain, each node answers from a per-node record.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class NodeUtils {
    private static final Map<Object, NodeOwner> OWNERS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Object, LayoutNode> LAYOUT_NODES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Object, CoroutineScope> SCOPES = Collections.synchronizedMap(new WeakHashMap<>());

    private NodeUtils() {
    }

    public static NodeOwner requireOwner(Object node) {
        return OWNERS.computeIfAbsent(node, n -> new NodeOwner());
    }

    public static LayoutNode requireLayoutNode(Object node) {
        return LAYOUT_NODES.computeIfAbsent(node, n -> new LayoutNode());
    }

    /** The node's coroutineScope: a main-thread scope kept for the node. */
    public static CoroutineScope coroutineScopeOf(Object node) {
        return SCOPES.computeIfAbsent(node, n -> CoroutineScopeKt.MainScope());
    }
}
