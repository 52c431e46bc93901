// Stand-in for Compose ui's ComposeUiNode.Constructor (the LayoutNode factory) under its R8 name.
package unnamed;

public final class v23 {
    public static final NodeFactory P0 = NodeFactories.LAYOUT_NODE;

    private v23() {
    }
}
