// Stand-in for Media3's MimeTypes helpers under the names the code uses.
package unnamed;

public final class MimeTypes {
    private MimeTypes() {
    }

    /** MimeTypes.isImage. */
    public static boolean e(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
