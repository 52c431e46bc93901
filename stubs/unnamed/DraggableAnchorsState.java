// Stand-in for Compose foundation's AnchoredDraggableState: its anchors, current value and offset.
package unnamed;

public class DraggableAnchorsState {
    public Anchors anchors = new Anchors();
    public Object currentValue;
    public Object offset;

    public Anchors getAnchors() {
        return anchors;
    }
}
