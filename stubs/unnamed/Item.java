// Stand-in for a Compose foundation text context-menu component under the name the code uses.
package unnamed;

public class Item {
}
