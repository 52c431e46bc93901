// Stand-in for Compose ui's z-index modifier node under the name the code uses: l0 is its zIndex.
package unnamed;

public class ZIndexNode {
    public float l0;
}
