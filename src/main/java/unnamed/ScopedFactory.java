/*
 * Derives another Suspender from an executor, a task count and an overflow policy.
 */
package unnamed;

public interface ScopedFactory extends Suspender {
    Suspender derive(Executor2 context, int parallelTasks, OverflowPolicy overflow);
}
