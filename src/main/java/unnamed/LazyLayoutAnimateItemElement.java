/*
 * Creates c63 nodes and keeps them in step with an enter transition, an exit transition and a
 * placement spec. Both transitions are built once, in the constructor, from the given specs with
 * 0.0f. equals compares the transitions through Dimension.i, and hashCode uses each transition's a
 * field.
 */
package unnamed;

public final class LazyLayoutAnimateItemElement extends kn3 {
    public final lv1 enterTransition;
    public final jx1 exitTransition;
    public final wa5 placementSpec;

    public LazyLayoutAnimateItemElement(
            wa5 enterSpec, wa5 placementSpec, wa5 exitSpec
    ) {
        // The enter side is ev1.d of 0.0f and enterSpec. The exit side wraps an nz1 of 0.0f and
        // exitSpec in an av1, with other parts null and mask 126, inside a jx1.
        this.enterTransition = ev1.d(0.0f, enterSpec);
        this.exitTransition = new jx1(
                new av1(
                        new nz1(0.0f, exitSpec),
                        null, null, null, null, null, 126
                )
        );
        this.placementSpec = placementSpec;
    }

    @Override
    public final fn3 b() {
        c63 node = new c63();
        node.l0 = enterTransition;
        node.m0 = exitTransition;
        node.n0 = placementSpec;
        return node;
    }

    @Override
    public final void c(fn3 node) {
        // Update writes the same three fields that creation writes, so a reused node ends in the
        // same state a new one would have.
        c63 elem = (c63) node;
        elem.l0 = enterTransition;
        elem.m0 = exitTransition;
        elem.n0 = placementSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LazyLayoutAnimateItemElement)) return false;
        LazyLayoutAnimateItemElement that = (LazyLayoutAnimateItemElement) other;
        if (!Dimension.i(enterTransition, that.enterTransition)) return false;
        if (!Dimension.i(exitTransition, that.exitTransition)) return false;
        // Transitions are compared with Dimension.i. placementSpec must be non-null, since equals is
        // called on it.
        return placementSpec.equals(that.placementSpec);
    }

    @Override
    public final int hashCode() {
        lv1 enter = enterTransition;
        // A null transition contributes 0. The parts are combined with multiplier 31, and
        // placementSpec must be non-null.
        int res = (enter != null ? enter.a.hashCode() : 0);
        res *= 31;
        jx1 exitT = exitTransition;
        int res2 = res + (exitT != null ? exitT.a.hashCode() : 0);
        res2 *= 31;
        return res2 + placementSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyLayoutAnimateItemElement(enterTransition=" + enterTransition +
                ", exitTransition=" + exitTransition +
                ", placementSpec=" + placementSpec + ")";
    }
}
