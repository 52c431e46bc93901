// Stand-in for Compose ui's Offset under the name the code uses (kind 2 of ContentLambda: which handle is dragged); a packed position.
package unnamed;

public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }
}
