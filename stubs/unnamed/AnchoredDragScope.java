// Stand-in for Compose foundation's AnchoredDraggableState drag scope under the name the code uses: b(target, delta) applies a drag delta to its offset.
package unnamed;

public class AnchoredDragScope {
    public float offset;

    /** dragBy(delta). */
    public static void b(AnchoredDragScope target, Object delta) {
        target.offset += ((Number) delta).floatValue();
    }
}
