// Stand-in for Compose ui's z-index modifier node under its R8 name (x60): l0 is its zIndex.
package unnamed;

public class x60 {
    public float l0;
}
