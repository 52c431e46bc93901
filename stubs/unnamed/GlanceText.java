// Stand-in for Glance's Text(text, modifier, style, maxLines) under the name the code uses.
package unnamed;

public final class GlanceText {
    private GlanceText() {
    }

    public static void render(String text, Object modifier, TextStyleSpec style, int maxLines, Composer composer, int changed, int defaults) {
        TextComposables.text(text, null, 16L, null, 0L, 0L, null, 0L, 0, true, maxLines == 0 ? Integer.MAX_VALUE : maxLines, 1, style,
                composer, 0, 0, 4);
    }
}
