// Stand-in for Guava's ListenableFuture under the name the code uses.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future<Object> {
    /** addListener: runs listener on executor once the future is done. */
    void a(Runnable listener, Executor executor);
}
