// Stand-in for Compose foundation's bring-into-view request under the name the code uses.
package unnamed;

public class ScrollTarget {
}
