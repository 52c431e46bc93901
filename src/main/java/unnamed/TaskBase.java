package unnamed;

/**
 * The base of the app's task objects (EmergencyTask, the emergency way to dismiss an alarm): its
 * priority and the kind that tells the merged subclasses apart.
 */
public abstract class TaskBase {
    public final int priority;
    public final byte kind;

    protected TaskBase(int priority, byte kind) {
        this.priority = priority;
        this.kind = kind;
    }
}
