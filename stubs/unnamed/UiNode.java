// Stand-in for Compose ui's ComposeUiNode (its Companion) under the name the emergency settings screen uses.
package unnamed;

public final class UiNode {
    public static final NodeDefaults Companion = NodeDefaults.COMPANION;

    private UiNode() {
    }
}
