// Stand-in for Guava's Futures immediate values under the names the code uses.
package unnamed;

public final class ImmediateFutures {
    /** Futures.immediateFuture(null). */
    public static final ListenableFuture Z = CallbackFutures.done(null);

    private ImmediateFutures() {
    }
}
