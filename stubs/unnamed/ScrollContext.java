// Stand-in for Compose foundation's ContentInViewNode (bring-into-view) state that MultiCaseLambda case 10 reads: the direction flag and the scrolling logic.
package unnamed;

public class ScrollContext {
    public boolean reverseDirection;
    public PackedScrollingLogic converter;
}
