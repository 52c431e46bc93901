/*
 * Base class that gives subclasses a fixed int priority set at construction.
 */
package unnamed;

public abstract class PriorityHolder {
    public final int priority;

    public PriorityHolder(int priority) {
        this.priority = priority;
    }
}
