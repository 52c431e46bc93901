// Stand-in for Glance's Column(modifier, alignment) { content } under the name the code uses: a vertical container.
package unnamed;

public final class GlanceColumn {
    private static final int KEY = 0x6C157000;

    private GlanceColumn() {
    }

    public static void column(GlanceFillModifier modifier, int horizontalAlignment, ItemContent content, Composer composer, int changed) {
        ViewNodes.startLeaf(composer, KEY, ViewNodes.COLUMN);
        content.invoke(ColumnContentScope.INSTANCE, composer, 0);
        ViewNodes.endLeaf(composer);
    }
}
