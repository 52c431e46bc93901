// Stand-in for Compose foundation's Arrangement.SpacedAligned (Arrangement.spacedBy) under the name the code uses.
package unnamed;

public final class SpacedArrangement extends Arrangement {
    public final boolean rtlMirror;
    public final Object alignment;

    /** space dp between children; alignment places the whole group. */
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super("SpacedAligned", space);
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
