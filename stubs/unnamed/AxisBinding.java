// Stand-in for Compose foundation's ScrollingLogic orientation binding (an orientation and the state it scrolls) under the name the code uses.
package unnamed;

public final class AxisBinding {
    public final AxisValue orientation;
    public final ScrollTarget state;

    public AxisBinding(AxisValue orientation, ScrollTarget state) {
        this.orientation = orientation;
        this.state = state;
    }
}
