// Stand-in for material3's Text composable under the name the code uses (MaterialText.text).
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public final class MaterialText {
    private static final int KEY = -2122316479;
    /** Color.Unspecified. */
    private static final long UNSPECIFIED = 16L;

    private MaterialText() {
    }

    /**
     * Text(text, modifier, color, ..., textAlign, ..., style): a TextView showing text in the style's
     * size and weight, aligned by textAlign (a TextAlign, when given), in color when given (bit 2 of
     * defaults clear) and specified, else in the content colour provided around it (LocalContentColor).
     * The other arguments are kept at their defaults.
     */
    public static void text(String text, ModifierInterface modifier, long color, Object fontSize, long fontStyle, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, ComposeTextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        TextView view = (TextView) ViewNodes.startLeaf(composer, KEY, ViewNodes.TEXT);
        view.setText(text);
        if (style != null) {
            TextStyleSpec spec = (TextStyleSpec) style;
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, spec.fontSizeSp);
            view.setTypeface(null, spec.bold ? Typeface.BOLD : Typeface.NORMAL);
        }
        long shown = (defaults & 4) == 0 && color != UNSPECIFIED ? color : ((PackedColor) composer.consume(LocalContentColor.LOCAL)).value;
        view.setTextColor(LayoutElements.argb(shown));
        view.setGravity(textAlign instanceof TextAlign ? ((TextAlign) textAlign).gravity() : Gravity.START);
        ViewNodes.apply(view, modifier);
        ViewNodes.endLeaf(composer);
    }
}
