// Stand-in for a message sink (Media3 PlayerMessage target) as R8 named it; DispatchingCallback implements it.
package unnamed;

public interface h60 {
    void f(zp2 message);
}
