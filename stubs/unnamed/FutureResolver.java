// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under the name the code uses; DispatchingCallback implements it.
package unnamed;

public interface FutureResolver {
    /** Arranges for completer to be completed; returns a tag describing the future. */
    Object j(Completer completer);
}
