// Stand-in for Compose ui's ComposeUiNode.Companion under the name the code uses.
package unnamed;

public final class NodeDefaults {
    public static final NodeDefaults COMPANION = new NodeDefaults();

    private NodeDefaults() {
    }
}
