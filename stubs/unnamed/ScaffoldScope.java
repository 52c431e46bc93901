// Stand-in for Compose foundation's ColumnScope instance (ColumnScopeInstance) under the name the code uses.
package unnamed;

public final class ScaffoldScope {
    public static final ScaffoldScope INSTANCE = new ScaffoldScope();

    private ScaffoldScope() {
    }
}
