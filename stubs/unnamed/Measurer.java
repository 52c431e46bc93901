// Stand-in for Compose foundation's AnchoredDraggableState (anchors, current value, offset) under the name the code uses.
package unnamed;

public class Measurer {
    public Anchors anchors = new Anchors();
    public Object currentValue;
    public Object offset;

    public Anchors getAnchors() {
        return anchors;
    }
}
