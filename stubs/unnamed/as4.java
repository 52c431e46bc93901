// Stand-in for Compose foundation's rowMeasurePolicy (rememberRowMeasurePolicy) under its R8 name (as4.a).
package unnamed;

public final class as4 {
    private as4() {
    }

    public static RowPolicy a(Arrangement arrangement, a60 alignment, Composer composer, int changed) {
        return RowPolicies.rowPolicy(arrangement, (Alignment) alignment, composer, changed);
    }
}
