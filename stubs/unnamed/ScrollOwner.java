// Stand-in for Compose foundation's ScrollingLogic holder (an animator's scroll scope) under the name the code uses.
package unnamed;

public class ScrollOwner {
    public PackedScrollingLogic animator;
}
