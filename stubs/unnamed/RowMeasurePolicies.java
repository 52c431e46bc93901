// Stand-in for Compose foundation's rowMeasurePolicy (rememberRowMeasurePolicy) under the name the code uses (RowMeasurePolicies.a).
package unnamed;

public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static RowPolicy a(Arrangement arrangement, AlignmentVertical alignment, Composer composer, int changed) {
        return RowPolicies.rowPolicy(arrangement, (Alignment) alignment, composer, changed);
    }
}
