// Stand-in for Compose ui's node helpers (MutableVector pop in the node walks, requireOwner, requireLayoutNode, a node's coroutineScope) under the name the code uses.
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

    /** The last node pushed (removed), or null when there is no stack or it is empty. */
    public static ChainNode pop(NodeStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ChainNode node = stack.content[--stack.size];
        stack.content[stack.size] = null;
        return node;
    }

    /** The layout node a modifier node is attached to; fails when it is not attached. */
    public static LayoutElement requireOwner(ChainNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    /** The owner (host) of another kind of node: plain, one kept for each node. */
    public static NodeOwner requireOwner(Object node) {
        return OWNERS.computeIfAbsent(node, n -> new NodeOwner());
    }

    /** The layout node of a node: plain, one kept for each node. */
    public static LayoutNode requireLayoutNode(Object node) {
        return LAYOUT_NODES.computeIfAbsent(node, n -> new LayoutNode());
    }

    /** The node's coroutineScope: a main-thread scope kept for the node. */
    public static CoroutineScope coroutineScopeOf(Object node) {
        return SCOPES.computeIfAbsent(node, n -> CoroutineScopeKt.MainScope());
    }
}
