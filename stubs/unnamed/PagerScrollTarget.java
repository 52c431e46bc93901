// Stand-in for Compose foundation's PagerState as a ScrollableState under the name the code uses.
package unnamed;

public interface PagerScrollTarget extends ScrollTarget {
}
