// Stand-in for Compose ui's ComposeUiNode.Companion under its R8 name (f01.j).
package unnamed;

public final class f01 {
    public static final NodeDefaults j = NodeDefaults.COMPANION;

    private f01() {
    }
}
