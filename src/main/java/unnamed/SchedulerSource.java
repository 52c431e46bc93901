package unnamed;

/**
 * Provides a PermissionStatusValue through getTask, together with a dispose hook.
 */
public interface SchedulerSource {
    PermissionStatusValue getTask();

    void dispose();
}
