// Stand-in for Compose ui's CanvasDrawScope under its R8 name (cp1): M() is its draw parameters.
package unnamed;

public class cp1 {
    public final zs params = new zs();

    public zs M() {
        return params;
    }
}
