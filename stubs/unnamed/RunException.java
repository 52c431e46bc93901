// Stand-in for the unidentified checked exception that a ThrowingRunnable may throw.
package unnamed;

public class RunException extends Exception {
}
