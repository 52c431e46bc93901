// Stand-in for Compose foundation's Arrangement.Top under the name the emergency settings screen uses.
package unnamed;

public final class TopArrangement {
    /** Arrangement.Top. */
    public static final VerticalArrangement Top = Arrangements.TOP;

    private TopArrangement() {
    }
}
