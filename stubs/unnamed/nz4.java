// Stand-in for an unidentified library list item as R8 named it (nz4): f is its lookup key.
package unnamed;

public class nz4 {
    public final Object f;

    public nz4(Object key) {
        this.f = key;
    }
}
