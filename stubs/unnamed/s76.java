// Stand-in for an (unidentified) library pair value held in a Compose MutableState as R8 named it (s76): a and b are its parts.
package unnamed;

public class s76 {
    public final Object a;
    public final Object b;

    public s76(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
