// Stand-in for Compose runtime's Updater.set (as the compiler inlines it into Column/Row/Box) under the name the code uses.
package unnamed;

import java.util.Objects;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Applies value to the current node when inserting or when it differs from the value it had. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        boolean inserting = composer.inserting;
        Object stored = composer.rememberedValue();
        if (inserting || !Objects.equals(stored, value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }

    /** The end of the key-hash update, as the theme settings screen names it. */
    public static void finishUpdates(Composer composer) {
        finishKeyHash(composer);
    }

    /** The end of the key-hash update that set began; nothing is left to do. */
    public static void finishKeyHash(Composer composer) {
    }
}
