// Stand-in for Compose ui's Offset value class under the name the code uses: a packs x (high 32 bits) and y (low 32 bits) as float bits.
package unnamed;

public final class PackedOffset {
    public final long a;

    public PackedOffset(long packed) {
        this.a = packed;
    }
}
