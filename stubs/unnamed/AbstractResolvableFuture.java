// Stand-in for androidx.concurrent.futures' AbstractResolvableFuture: d0 = NULL value,
// c0 = the atomic helper (j = casValue), c = complete (wake waiters).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractResolvableFuture {
    public static final Object d0 = new Object();
    public static final AtomicHelper c0 = new AtomicHelper();

    public volatile Object value;

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<AbstractResolvableFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AbstractResolvableFuture.class, Object.class, "value");

        public boolean j(AbstractResolvableFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /**
     * This stub only notifies the future's monitor, whereas androidx's completion also releases
     * its parked waiters and runs the added listeners.
     */
    public static void c(AbstractResolvableFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public abstract boolean i(Throwable cause);
}
