// Stand-in for Media3's ListenerSet.Event (invoke one listener) under the name the code uses; DispatchingCallback implements it.
package unnamed;

public interface ListenerEvent {
    void b(Object listener);
}
