// Stand-in for Compose foundation's Box measure policy (rememberBoxMeasurePolicy) under the name the code uses.
package unnamed;

/** A box's policy: its children stacked in a vertical container, placed by alignment. */
public final class BoxPolicy extends LayoutPolicy {
    public final boolean propagateMinConstraints;

    BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        super(true, Arrangements.TOP, alignment);
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
