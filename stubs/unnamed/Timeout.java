// Stand-in for okio's Timeout: d = deadlineNanoTime(long), f = throwIfReached(), g = timeout(long).
package unnamed;

import java.io.InterruptedIOException;

/**
 * Holds an optional nanoTime deadline that f checks along with thread interruption.
 */
public class Timeout {
    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long timeoutNanos;

    public Timeout d(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public void f() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    /**
     * Stores the timeout as nanoseconds with no check, while okio's timeout rejects negatives.
     */
    public Timeout g(long timeout) {
        this.timeoutNanos = timeout;
        return this;
    }
}
