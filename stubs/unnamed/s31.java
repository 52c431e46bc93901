// Stand-in for material3's LocalContentColor under its R8 name (s31.a).
package unnamed;

public final class s31 {
    /** LocalContentColor: the colour of text and icons; black where nothing provides it. */
    public static final LocalKey a = new LocalKey(new bw0(0xFF000000L << 32));

    private s31() {
    }
}
