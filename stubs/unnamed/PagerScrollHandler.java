// Stand-in for Compose foundation's pager scroll handler under the name the code uses.
package unnamed;

public final class PagerScrollHandler {
    public final PagerConfig node;
    public final PagerScrollTarget state;
    public final AxisBinding binding;

    public PagerScrollHandler(PagerConfig node, PagerScrollTarget state, AxisBinding binding) {
        this.node = node;
        this.state = state;
        this.binding = binding;
    }
}
