// Stand-in for Compose foundation's rowMeasurePolicy (rememberRowMeasurePolicy) under the name the code uses (RowMeasurePolicies.rowMeasurePolicy).
package unnamed;

public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static RowPolicy rowMeasurePolicy(Arrangement arrangement, AlignmentVertical alignment, Composer composer, int changed) {
        return RowPolicies.rowPolicy(arrangement, (Alignment) alignment, composer, changed);
    }
}
