// Stand-in for Compose foundation's ColumnMeasurePolicy under the name the code uses.
package unnamed;

public final class ColumnPolicy extends LayoutPolicy implements ColumnMeasurePolicy {
    ColumnPolicy(Arrangement arrangement, Alignment alignment) {
        super(true, arrangement, alignment);
    }
}
