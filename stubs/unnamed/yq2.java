// Stand-in for Guava's Futures immediate values as R8 named them.
package unnamed;

public final class yq2 {
    /** Futures.immediateFuture(null). */
    public static final cb3 Z = CallbackFutures.done(null);

    private yq2() {
    }
}
