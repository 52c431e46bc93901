// Stand-in for Compose foundation's RowMeasurePolicy under the name the code uses.
package unnamed;

public final class RowPolicy extends LayoutPolicy implements RowMeasurePolicy {
    RowPolicy(Arrangement arrangement, Alignment alignment) {
        super(false, arrangement, alignment);
    }
}
