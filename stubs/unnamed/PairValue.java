// Stand-in for an (unidentified) library value made from the two parts of a StatePair under the name the code uses.
package unnamed;

public final class PairValue {
    public final Object a;
    public final Object b;

    public PairValue(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
