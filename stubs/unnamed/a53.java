// Stand-in for an (unidentified) library wrapper of a one-argument function as R8 named it (a53).
package unnamed;

public final class a53 {
    public final fb2 a;

    public a53(fb2 a) {
        this.a = a;
    }
}
