// Stand-in for the (unidentified) library type that the library interface Callback is handed together with a scene id.
package unnamed;

public interface CallbackTarget {
}
