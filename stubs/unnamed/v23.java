// Stand-in for Compose ui's ComposeUiNode.Constructor (the LayoutNode factory) under its R8 name; the R8 class is LayoutNode itself (f0 = setModifier).
package unnamed;

public final class v23 {
    public static final NodeFactory P0 = NodeFactories.LAYOUT_NODE;

    /** The node's modifier (LayoutNode.modifier, set by f0). */
    public Modifier modifier = Modifier.Companion;

    /** setModifier. */
    public void f0(Modifier value) {
        modifier = value;
    }

    private v23() {
    }
}
