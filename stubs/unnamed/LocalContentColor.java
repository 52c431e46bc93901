// Stand-in for material3's LocalContentColor under the name the code uses (LocalContentColor.LOCAL).
package unnamed;

public final class LocalContentColor {
    /** LocalContentColor: the colour of text and icons; black where nothing provides it. */
    public static final LocalKey LOCAL = new LocalKey(new PackedColor(0xFF000000L << 32));

    private LocalContentColor() {
    }
}
