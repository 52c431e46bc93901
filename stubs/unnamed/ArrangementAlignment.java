// Stand-in for the alignment lambda that Arrangement.spacedBy keeps, under the name the code uses.
package unnamed;

/** The (size, layoutDirection) alignment of a spaced arrangement, kept as a value. */
public final class ArrangementAlignment {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }
}
