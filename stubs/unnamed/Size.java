// Stand-in for Compose ui's Size (width float bits high, height low) under the name the code uses.
package unnamed;

public class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }
}
