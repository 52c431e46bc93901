// Stand-in for Compose ui's Color value class (R8 name bw0): a packed colour.
package unnamed;

public final class bw0 {
    public final long value;

    public bw0(long value) {
        this.value = value;
    }
}
