package unnamed;

/**
 * Provides a SchedulerTask through getTask, together with a dispose hook.
 */
public interface SchedulerSource {
    SchedulerTask getTask();

    void dispose();
}
