// Stand-in for Guava's ListenableFuture as R8 named it.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface cb3 extends Future<Object> {
    /** addListener: runs listener on executor once the future is done. */
    void a(Runnable listener, Executor executor);
}
