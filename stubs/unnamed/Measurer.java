// Stand-in for Compose ui's TextLayoutResult (offset of a position in the laid-out text) under the name the code uses.
package unnamed;

public final class Measurer {
    private final String text;
    private final float charWidth;

    public Measurer(String text, float charWidth) {
        this.text = text;
        this.charWidth = charWidth;
    }

    /** getOffsetForPosition: the character under a packed position (one line of fixed-width characters). */
    public int offsetForPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        int offset = Math.round(x / charWidth);
        return Math.max(0, Math.min(text.length(), offset));
    }
}
