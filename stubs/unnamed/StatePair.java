// Stand-in for an (unidentified) library pair value held in a Compose MutableState under the name the code uses: a and b are its parts.
package unnamed;

public class StatePair {
    public final Object a;
    public final Object b;

    public StatePair(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
