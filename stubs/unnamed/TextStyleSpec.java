// Stand-in for Compose ui's TextStyle under the name the code uses.
package unnamed;

/** A text style: size in sp, and whether bold. */
public final class TextStyleSpec implements wp5 {
    public final float fontSizeSp;
    public final boolean bold;

    public TextStyleSpec(float fontSizeSp, boolean bold) {
        this.fontSizeSp = fontSizeSp;
        this.bold = bold;
    }
}
