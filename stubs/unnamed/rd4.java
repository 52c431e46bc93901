// Stand-in for Media3's ListenerSet.Event (invoke one listener) as R8 named it; DispatchingCallback implements it.
package unnamed;

public interface rd4 {
    void b(Object listener);
}
