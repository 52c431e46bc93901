// Stand-in for Compose foundation's TextContextMenuSeparator under the name the code uses.
package unnamed;

public class DividerItem extends Item {
}
