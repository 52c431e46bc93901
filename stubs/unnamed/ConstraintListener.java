// Stand-in for WorkManager's constraint listener (a NetworkRequestConstraintController subscriber) under the name the code uses.
package unnamed;

public interface ConstraintListener {
}
