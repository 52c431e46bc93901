// Stand-in for Compose runtime's Updater.set and the end of its key-hash update under their R8 names (f12.P, f12.N).
package unnamed;

public final class f12 {
    private f12() {
    }

    /** Updater.set: applies value to the current node when inserting or when it changed. */
    public static void P(NodeSetter setter, Composer composer, Object value) {
        NodeUpdates.set(setter, composer, value);
    }

    /** The end of the key-hash update. */
    public static void N(Composer composer) {
        NodeUpdates.finishKeyHash(composer);
    }

    /** TransformOrigin(pivotX, pivotY): the two fractions packed as float bits (x high, y low). */
    public static long e(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }
}
