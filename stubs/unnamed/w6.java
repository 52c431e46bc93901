// Stand-in for an unidentified library factory lambda as R8 named it (w6): it captures its source and kind.
package unnamed;

public class w6 {
    public final nm source;
    public final byte kind;

    public w6(nm source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
