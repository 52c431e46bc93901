// Stand-in for okio's Timeout (R8 name jt5): d = deadlineNanoTime(long), f = throwIfReached(), g = timeout(long).
package unnamed;

import java.io.InterruptedIOException;

public class jt5 {
    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long timeoutNanos;

    public jt5 d(long deadlineNanoTime) {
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

    public jt5 g(long timeout) {
        this.timeoutNanos = timeout;
        return this;
    }
}
