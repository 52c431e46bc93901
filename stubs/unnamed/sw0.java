// Stand-in for Compose foundation's columnMeasurePolicy (rememberColumnMeasurePolicy) under its R8 name (sw0.a).
package unnamed;

public final class sw0 {
    private sw0() {
    }

    public static ColumnPolicy a(Arrangement arrangement, z50 alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, (Alignment) alignment, composer, changed);
    }
}
