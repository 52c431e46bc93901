// Stand-in for Compose foundation's columnMeasurePolicy (rememberColumnMeasurePolicy) under the name the code uses (ColumnMeasurePolicies.columnMeasurePolicy).
package unnamed;

public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static ColumnPolicy columnMeasurePolicy(Arrangement arrangement, AlignmentHorizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, (Alignment) alignment, composer, changed);
    }
}
