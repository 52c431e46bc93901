// Stand-in for Compose foundation's AnchoredDraggable node (its state, density and orientation) under the name the code uses.
package unnamed;

public class Node {
    public DraggableAnchorsState measurer;
    public Object density;
    public Orientation orientation = Orientation.Vertical;
}
