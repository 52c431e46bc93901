// Stand-in for the popup-position choice MultiCaseLambda case 19 switches on (by ordinal: the context's bounds, the current offset, the anchor's bounds).
package unnamed;

public enum AnchorChoice {
    Context,
    Current,
    Anchor
}
