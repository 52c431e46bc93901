// Stand-in for Compose foundation's Box(modifier) with no content under its R8 name (y80.a).
package unnamed;

public final class y80 {
    private static final int KEY = 1232416233;

    private y80() {
    }

    /** An empty node laid out and drawn by its modifier (size, padding, background). */
    public static void a(gn3 modifier, Composer composer, int changed) {
        ViewNodes.startLeaf(composer, KEY, NodeFactories.LAYOUT_NODE);
        NodeUpdates.set(GlanceUpdater.SET_MODIFIER, composer, modifier);
        ViewNodes.endLeaf(composer);
    }
}
