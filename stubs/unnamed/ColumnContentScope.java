// Stand-in for Compose foundation's ColumnScope under the name the code uses.
package unnamed;

public final class ColumnContentScope implements ColumnScope, ColumnContent, SliderScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();

    private ColumnContentScope() {
    }
}
