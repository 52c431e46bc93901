// Stand-in for an unidentified library value (R8 name c21) built from a kind byte and a flag (see DefaultSpecs).
package unnamed;

public final class c21 {
    public final byte kind;
    public final boolean flag;

    public c21(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
