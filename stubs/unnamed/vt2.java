// Stand-in for an unidentified library holder as R8 named it (vt2): a scope with its factory.
package unnamed;

public class vt2 {
    public final xn scope;
    public final w6 factory;

    public vt2(xn scope, w6 factory) {
        this.scope = scope;
        this.factory = factory;
    }
}
