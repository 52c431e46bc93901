// Stand-in for Navigation3's entry-provider binding under its R8 name (ov1): b gives a key's content key, c its metadata, d its content.
package unnamed;

public class ov1 {
    public final fb2 b;
    public final fb2 c;
    public final cz0 d;

    public ov1(fb2 contentKey, fb2 metadata, cz0 content) {
        this.b = contentKey;
        this.c = metadata;
        this.d = content;
    }
}
