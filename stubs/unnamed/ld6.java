// Stand-in for Compose foundation's Arrangement object under its R8 name (ld6).
package unnamed;

public final class ld6 {
    /** Arrangement.Start. */
    public static final Arrangement a = Arrangements.START;
    /** Arrangement.Top. */
    public static final Arrangement c = Arrangements.TOP;

    private ld6() {
    }
}
