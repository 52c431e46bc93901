// Stand-in for Compose foundation's TextContextMenuSeparator (the shared divider entry of a text context menu) under the name the code uses.
package unnamed;

public class DividerItem extends Item {
    /** The one divider entry every menu shares. */
    public static final DividerItem divider = new DividerItem();
}
