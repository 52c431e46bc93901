// Stand-in for Compose foundation's ScrollableState under the name the code uses.
package unnamed;

public interface ScrollTarget {
}
