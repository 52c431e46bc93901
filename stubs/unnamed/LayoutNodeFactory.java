// Stand-in for Compose ui's ComposeUiNode.Constructor (the LayoutNode factory) under the name the code uses; the library class is LayoutNode itself (f0 = setModifier).
package unnamed;

public final class LayoutNodeFactory {
    public static final NodeFactory P0 = NodeFactories.LAYOUT_NODE;

    /** The node's modifier (LayoutNode.modifier, set by f0). */
    public Modifier modifier = Modifier.Companion;

    /** setModifier. */
    public void f0(Modifier value) {
        modifier = value;
    }

    private LayoutNodeFactory() {
    }
}
