// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under the name the code uses: completes its future.
package unnamed;

public final class Completer {
    final CallbackFutures.Settable future;

    Completer(CallbackFutures.Settable future) {
        this.future = future;
    }

    /** set. */
    public boolean b(Object value) {
        return future.complete(value);
    }

    /** setCancelled. */
    public boolean c() {
        return future.cancel(false);
    }

    /** setException. */
    public boolean d(Throwable error) {
        return future.completeExceptionally(error);
    }
}
