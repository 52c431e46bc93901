// Stand-in for an unidentified library node as R8 named it (k00): l0 is its pending handle.
package unnamed;

public class k00 {
    public nr5 l0;
}
