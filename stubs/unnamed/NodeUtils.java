// Stand-in for Compose ui's node helpers (MutableVector pop in the node walks, requireLayoutNode) under the name the code uses.
package unnamed;

public final class NodeUtils {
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
}
