// Stand-in for Media3's MimeTypes helpers as R8 named them.
package unnamed;

public final class zt0 {
    private zt0() {
    }

    /** MimeTypes.isImage. */
    public static boolean e(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
