// Stand-in for Compose ui's ComposeUiNode.Constructor (the layout node factory) under the name the code uses.
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactories.LAYOUT_NODE;

    private LayoutNodes() {
    }
}
