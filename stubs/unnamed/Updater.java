// Stand-in for Compose runtime's Updater.set (as the compiler inlines it into Column/Row/Box) under the name the emergency settings screen uses.
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdates.set(setter, composer, value);
    }

    /** The end of the key-hash update. */
    public static void init(Composer composer) {
        NodeUpdates.finishKeyHash(composer);
    }
}
