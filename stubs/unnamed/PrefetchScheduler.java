// Stand-in for Compose foundation's PrefetchScheduler (runs lazy-layout prefetch requests) under the name the code uses.
package unnamed;

public interface PrefetchScheduler {
    /** schedulePrefetch(request). */
    void a(PrefetchRequest request);
}
