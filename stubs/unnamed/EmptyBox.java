// Stand-in for Compose foundation's Box(modifier) with no content under the name the code uses (EmptyBox.a).
package unnamed;

public final class EmptyBox {
    private static final int KEY = 1232416233;

    private EmptyBox() {
    }

    /** An empty node laid out and drawn by its modifier (size, padding, background). */
    public static void a(ModifierInterface modifier, Composer composer, int changed) {
        ViewNodes.startLeaf(composer, KEY, NodeFactories.LAYOUT_NODE);
        NodeUpdates.set(GlanceUpdater.SET_MODIFIER, composer, modifier);
        ViewNodes.endLeaf(composer);
    }
}
