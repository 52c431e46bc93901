/*
 * Horizontal alignment values numbered 0 to 3, plus UNRECOGNIZED carrying -1.
 */
package unnamed;

public enum HorizontalAlignment implements EnumLite {
    UNSPECIFIED_HORIZONTAL_ALIGNMENT(0),
    START(1),
    CENTER_HORIZONTALLY(2),
    END(3),
    UNRECOGNIZED(-1);

    public final int value;

    HorizontalAlignment(int v) {
        this.value = v;
    }
}
