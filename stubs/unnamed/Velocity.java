// Stand-in for Compose ui's Velocity (x and y float bits packed in a long) under the name the code uses.
package unnamed;

public class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }
}
