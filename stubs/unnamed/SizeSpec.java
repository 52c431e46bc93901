// Stand-in for an unidentified library value built from a kind byte and a flag (see DefaultSpecs).
package unnamed;

public final class SizeSpec {
    public final byte kind;
    public final boolean flag;

    public SizeSpec(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
