// Stand-in for Compose foundation's Spacer under the name the code uses.
package unnamed;

public final class Spacers {
    private static final int KEY = -72523207;

    private Spacers() {
    }

    /** Spacer(modifier): an empty view, as large as the modifier's size. */
    public static void spacer(Composer composer, UiModifier modifier) {
        android.view.View view = ViewNodes.startLeaf(composer, KEY, ViewNodes.SPACER);
        if (view.getLayoutParams() != null) {
            view.getLayoutParams().width = 0;
            view.getLayoutParams().height = 0;
        }
        ViewNodes.apply(view, modifier);
        ViewNodes.endLeaf(composer);
    }
}
