// Stand-in for an unidentified library node under the name the code uses: l0 is its pending handle.
package unnamed;

public class PendingNode {
    public PendingHandle l0;
}
