// Stand-in for Compose ui's TextStyle under the name the code uses.
package unnamed;

/** A text style: size in sp, and whether bold. */
public final class TextStyleSpec implements ComposeTextStyle {
    public final float fontSizeSp;
    public final boolean bold;

    public TextStyleSpec(float fontSizeSp, boolean bold) {
        this.fontSizeSp = fontSizeSp;
        this.bold = bold;
    }

    /**
     * TextStyle.copy(...) as the alarm row calls it: this style with fontWeight when one is given
     * (bold from 600 up); colours, sizes and the rest that the row leaves unspecified stay.
     */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontFamily, Object fontStyle, long letterSpacing,
            Object fontWeight, long lineHeight, Object textAlign, int mask) {
        boolean bold = fontWeight instanceof FontWeights ? ((FontWeights) fontWeight).weight >= 600 : style.bold;
        return new TextStyleSpec(style.fontSizeSp, bold);
    }
}
