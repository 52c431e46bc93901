// Stand-in for Compose runtime's Updater.set and the end of its key-hash update under the names the code uses (NodeUpdater.set, NodeUpdater.finishKeyHash).
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set: applies value to the current node when inserting or when it changed. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdates.set(setter, composer, value);
    }

    /** The end of the key-hash update. */
    public static void finishKeyHash(Composer composer) {
        NodeUpdates.finishKeyHash(composer);
    }

    /** TransformOrigin(pivotX, pivotY): the two fractions packed as float bits (x high, y low). */
    public static long transformOrigin(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }
}
