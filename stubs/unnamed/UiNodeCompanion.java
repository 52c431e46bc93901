// Stand-in for Compose ui's ComposeUiNode.Companion under the name the theme settings screen uses.
package unnamed;

public final class UiNodeCompanion {
    public static final NodeDefaults instance = NodeDefaults.COMPANION;

    private UiNodeCompanion() {
    }
}
