// Stand-in for Compose foundation's SelectionLayout cache (previous handle state) under the name the code uses.
package unnamed;

public final class SelectionLayoutCache {
    public final int flags;

    public SelectionLayoutCache(int flags) {
        this.flags = flags;
    }
}
