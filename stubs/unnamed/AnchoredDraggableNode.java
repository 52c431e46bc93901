// Stand-in for Compose foundation's AnchoredDraggable node under the name the code uses: A1 = reverse direction, n0 its orientation, I0 its delta mapping.
package unnamed;

public class AnchoredDraggableNode {
    public LayoutOrientation n0 = LayoutOrientation.Vertical;
    public boolean reverse;
    public DeltaMapping I0 = delta -> Float.valueOf(delta);

    public boolean A1() {
        return reverse;
    }

    /** The node's mapping of a raw drag delta (j). */
    public interface DeltaMapping {
        Object j(float delta);
    }
}
