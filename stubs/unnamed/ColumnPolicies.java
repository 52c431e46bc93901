// Stand-in for Compose foundation's columnMeasurePolicy (rememberColumnMeasurePolicy) under the name the code uses.
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** The measure policy of a column with this vertical arrangement and horizontal alignment. */
    public static ColumnPolicy columnPolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
