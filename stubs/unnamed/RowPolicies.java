// Stand-in for Compose foundation's rowMeasurePolicy (rememberRowMeasurePolicy) under the name the code uses.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    /** The measure policy of a row with this horizontal arrangement and vertical alignment. */
    public static RowPolicy rowPolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
