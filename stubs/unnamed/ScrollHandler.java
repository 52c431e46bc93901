// Stand-in for Compose foundation's scroll handler (ScrollingLogic) under the name the code uses.
package unnamed;

public final class ScrollHandler {
    public final ScrollableConfig node;
    public final ScrollTarget state;
    public final AxisBinding binding;

    public ScrollHandler(ScrollableConfig node, ScrollTarget state, AxisBinding binding) {
        this.node = node;
        this.state = state;
        this.binding = binding;
    }
}
