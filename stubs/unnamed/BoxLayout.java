// Stand-in for Compose foundation's rememberBoxMeasurePolicy under the names the code uses.
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** The measure policy of a box with this content alignment. */
    public static LayoutPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** The same, as the emergency settings screen names it. */
    public static LayoutPolicy rememberBox(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }
}
