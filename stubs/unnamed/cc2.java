// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver as R8 named it; DispatchingCallback implements it.
package unnamed;

public interface cc2 {
    /** Arranges for completer to be completed; returns a tag describing the future. */
    Object j(qc0 completer);
}
