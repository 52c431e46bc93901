// Stand-in for Compose foundation's columnMeasurePolicy (rememberColumnMeasurePolicy) under the names the code uses.
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }

    /** The same, as the emergency settings screen names it. */
    public static ColumnPolicy rememberBox(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }
}
