// Stand-in for an (unidentified) library wrapper of a one-argument function as R8 named it (u73).
package unnamed;

public final class u73 {
    public final fb2 a;

    public u73(fb2 a) {
        this.a = a;
    }
}
