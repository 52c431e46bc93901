// Stand-in for a callback marker interface of the merged class DispatchingCallback (its method is one of the others').
package unnamed;

public interface CallbackMarker {
}
