// Stand-in for material3's Text composable under the name the emergency settings screen uses.
package unnamed;

public final class TextKt {
    private TextKt() {
    }

    /** Text(text, modifier, ..., style), as MaterialText.text; the modifier comes under any of its type names. */
    public static void Text(String text, Object modifier, long color, Object fontSize, long fontStyle, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            Composer composer, int changed, int changed1, int defaults) {
        MaterialText.text(text, (ModifierInterface) modifier, color, fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
