// Stand-in for androidx.concurrent's CallbackToFutureAdapter: a future that a resolver completes through its completer.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class CallbackFutures {
    private CallbackFutures() {
    }

    /** A ListenableFuture completed through a completer. */
    public static final class Settable extends CompletableFuture<Object> implements ListenableFuture {
        public Object tag;

        @Override
        public void a(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }
    }

    /** getFuture: the resolver gets the completer at once; its return value tags the future. */
    public static ListenableFuture getFuture(FutureResolver resolver) {
        Settable future = new Settable();
        Completer completer = new Completer(future);
        try {
            future.tag = resolver.j(completer);
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }

    /** An already completed future. */
    static ListenableFuture done(Object value) {
        Settable future = new Settable();
        future.complete(value);
        return future;
    }
}
