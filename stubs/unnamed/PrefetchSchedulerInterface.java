// Stand-in for Compose foundation's PrefetchScheduler under the name the code uses: the same interface as PrefetchScheduler.
package unnamed;

public interface PrefetchSchedulerInterface extends PrefetchScheduler {
}
