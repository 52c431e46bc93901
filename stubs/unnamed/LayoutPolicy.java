// Stand-in for the measure policies of Compose foundation's Column and Row under the name the code uses.
package unnamed;

import java.util.Objects;

/** A column's or row's measure policy: its axis, arrangement and cross-axis alignment. */
public abstract class LayoutPolicy {
    public final boolean vertical;
    public final Arrangement arrangement;
    public final Alignment alignment;

    LayoutPolicy(boolean vertical, Arrangement arrangement, Alignment alignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutPolicy)) {
            return false;
        }
        LayoutPolicy policy = (LayoutPolicy) other;
        return policy.vertical == vertical && Objects.equals(policy.arrangement, arrangement) && Objects.equals(policy.alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vertical, arrangement, alignment);
    }
}
