// Stand-in for the popup-position choice of MultiCaseLambda case 19 (context bounds, keep current, anchor bounds).
package unnamed;

public enum Direction {
    Context,
    Current,
    Anchor
}
