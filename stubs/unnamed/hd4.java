// Stand-in for Compose foundation's PrefetchScheduler under its R8 name (hd4): the same interface as PrefetchScheduler.
package unnamed;

public interface hd4 extends PrefetchScheduler {
}
