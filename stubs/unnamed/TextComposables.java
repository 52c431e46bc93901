// Stand-in for material3's Text composable under the name the code uses.
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextComposables {
    private static final int KEY = -1879339581;
    /** Color.Unspecified. */
    private static final long UNSPECIFIED = 16L;

    private TextComposables() {
    }

    /**
     * Text(text, modifier, color, ..., style): a TextView showing text in the style's size and weight;
     * color is used when given (bit 2 of defaults clear) and specified. The other arguments are kept
     * at their defaults.
     */
    public static void text(String text, UiModifier modifier, long color, Object fontWeight, long fontSize, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            Composer composer, int changed, int changed1, int defaults) {
        TextView view = (TextView) ViewNodes.startLeaf(composer, KEY, ViewNodes.TEXT);
        view.setText(text);
        if (style != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSizeSp);
            view.setTypeface(null, style.bold ? Typeface.BOLD : Typeface.NORMAL);
        }
        // A packed sRGB Color keeps its ARGB in the high 32 bits and colour space 0 in the low 6.
        if ((defaults & 4) == 0 && color != UNSPECIFIED && (color & 0x3F) == 0) {
            view.setTextColor((int) (color >>> 32));
        }
        ViewNodes.apply(view, modifier);
        ViewNodes.endLeaf(composer);
    }
}
