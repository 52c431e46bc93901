// Stand-in for material3's LocalContentColor under the name the code uses (LocalContentColor.a).
package unnamed;

public final class LocalContentColor {
    /** LocalContentColor: the colour of text and icons; black where nothing provides it. */
    public static final LocalKey a = new LocalKey(new PackedColor(0xFF000000L << 32));

    private LocalContentColor() {
    }
}
