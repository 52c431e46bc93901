// Stand-in for a message sink (Media3 PlayerMessage target) under the name the code uses; DispatchingCallback implements it.
package unnamed;

public interface MessageTarget {
    void f(PlayerMessage message);
}
