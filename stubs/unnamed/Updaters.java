// Stand-in for Compose runtime's Updater.set and the end of the key-hash update under the names the code uses.
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    /** Updater.set: applies value to the current node when inserting or when it changed. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdates.set(setter, composer, value);
    }

    /** The end of the key-hash update. */
    public static void setSkipped(Composer composer) {
        NodeUpdates.finishKeyHash(composer);
    }
}
