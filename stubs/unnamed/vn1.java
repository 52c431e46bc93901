// Stand-in for Compose ui's Offset value class under its R8 name (vn1): a packs x (high 32 bits) and y (low 32 bits) as float bits.
package unnamed;

public final class vn1 {
    public final long a;

    public vn1(long packed) {
        this.a = packed;
    }
}
