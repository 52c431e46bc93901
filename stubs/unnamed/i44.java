// Stand-in for an (unidentified) library value made from the two parts of an s76 as R8 named it (i44).
package unnamed;

public final class i44 {
    public final Object a;
    public final Object b;

    public i44(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
