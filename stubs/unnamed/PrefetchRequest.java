// Stand-in for Compose foundation's PrefetchRequest (one lazy-layout item to precompose) under the name the code uses.
package unnamed;

public interface PrefetchRequest {
    /** Does the prefetch work; true while more remains. */
    boolean execute();
}
