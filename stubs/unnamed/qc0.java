// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer as R8 named it: completes its future.
package unnamed;

public final class qc0 {
    final CallbackFutures.Settable future;

    qc0(CallbackFutures.Settable future) {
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
