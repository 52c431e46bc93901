// Stand-in for Compose foundation's AnchoredDraggableState drag scope under its R8 name (mh): b(target, delta) applies a drag delta to its offset.
package unnamed;

public class mh {
    public float offset;

    /** dragBy(delta). */
    public static void b(mh target, Object delta) {
        target.offset += ((Number) delta).floatValue();
    }
}
