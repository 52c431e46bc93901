// Stand-in for androidx.concurrent.futures' AbstractResolvableFuture (R8 name b2): d0 = NULL value,
// c0 = the atomic helper (j = casValue), c = complete (wake waiters).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class b2 {
    public static final Object d0 = new Object();
    public static final AtomicHelper c0 = new AtomicHelper();

    public volatile Object value;

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<b2, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(b2.class, Object.class, "value");

        public boolean j(b2 future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    public static void c(b2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public abstract boolean i(Throwable cause);
}
