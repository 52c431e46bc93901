// Stand-in for Compose ui's ComposeUiNode.Constructor under the name the emergency settings screen uses.
package unnamed;

public final class ComposeUiNodeKt {
    public static final NodeFactory Constructor = NodeFactories.LAYOUT_NODE;

    private ComposeUiNodeKt() {
    }
}
