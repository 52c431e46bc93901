// Stand-in for Compose foundation's BoxScope (the receiver of a Box's content) under its own name.
package unnamed;

public final class BoxScope {
    /** The scope a Box hands its content. */
    public static final BoxScope INSTANCE = new BoxScope();

    private BoxScope() {
    }
}
