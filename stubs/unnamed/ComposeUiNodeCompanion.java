// Stand-in for Compose ui's ComposeUiNode.Companion under the name the code uses (ComposeUiNodeCompanion.COMPANION).
package unnamed;

public final class ComposeUiNodeCompanion {
    public static final NodeDefaults COMPANION = NodeDefaults.COMPANION;

    private ComposeUiNodeCompanion() {
    }
}
