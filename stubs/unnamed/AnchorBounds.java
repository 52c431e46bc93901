// Stand-in for a positioned area's bounds (its packed position) that MultiCaseLambda case 19 places a popup by.
package unnamed;

public class AnchorBounds {
    public long position;
}
