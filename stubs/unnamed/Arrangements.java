// Stand-in for Compose foundation's Arrangement object under the name the code uses.
package unnamed;

public final class Arrangements {
    /** Arrangement.Top. */
    public static final VerticalArrangement TOP = new VerticalArrangement("Top");
    /** Arrangement.Top, as the theme settings screen names it. */
    public static final VerticalArrangement top = TOP;
    /** Arrangement.Start. */
    public static final Arrangement START = new Arrangement("Start", 0.0f);

    private Arrangements() {
    }

    /** Arrangement.SpaceBetween: the first child at the start, the last at the end, the free space between them. */
    public static final Arrangement spaceBetween = new Arrangement("SpaceBetween", 0.0f);
}
