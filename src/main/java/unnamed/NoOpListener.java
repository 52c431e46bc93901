package unnamed;

public final class NoOpListener implements PrefetchSchedulerInterface {
    /**
     * Ignores every event; use where a PrefetchSchedulerInterface is required but nothing should happen.
     */
    @Override
    public final void a(PrefetchRequest event) {
    }
}
