/*
 * Single-method callback whose run may throw the checked RunException.
 */
package unnamed;

public interface ThrowingRunnable {
    void run() throws RunException;
}
