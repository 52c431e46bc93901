// Stand-in for Compose ui's Offset (packed x/y) under the name the code uses.
package unnamed;

public class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}
