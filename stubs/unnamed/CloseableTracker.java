// Stand-in for androidx.lifecycle's ViewModelImpl closeables under the name the code uses: what a view model closes when it is cleared.
package unnamed;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CloseableTracker implements AutoCloseable {
    public final Object lock = new Object();
    public final Set<Closeable> closeables = new LinkedHashSet<>();
    public volatile boolean closed;

    /** Closes what was added; later additions are closed at once by their adder. */
    @Override
    public void close() {
        closed = true;
        synchronized (lock) {
            for (Closeable closeable : closeables) {
                closeSafely(closeable);
            }
            closeables.clear();
        }
    }

    public static void closeSafely(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
