// Stand-in for Compose foundation's SelectionLayout cache (previous handle state) under the name the code uses.
package unnamed;

public final class Tracker {
    public final int flags;

    public Tracker(int flags) {
        this.flags = flags;
    }
}
