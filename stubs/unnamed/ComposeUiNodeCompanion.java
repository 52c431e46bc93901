// Stand-in for Compose ui's ComposeUiNode.Companion under the name the code uses (ComposeUiNodeCompanion.j).
package unnamed;

public final class ComposeUiNodeCompanion {
    public static final NodeDefaults j = NodeDefaults.COMPANION;

    private ComposeUiNodeCompanion() {
    }
}
