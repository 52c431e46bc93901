// Stand-in for Compose foundation's PrefetchRequest (one lazy-layout item to precompose) under its R8 name (gd4).
package unnamed;

public interface gd4 {
    /** Does the prefetch work; true while more remains. */
    boolean execute();
}
