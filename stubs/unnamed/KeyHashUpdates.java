// Stand-in for Compose runtime's Updater.set(compositeKeyHash, SetCompositeKeyHash) as the compiler outlines it, under the name the code uses.
package unnamed;

public final class KeyHashUpdates {
    private KeyHashUpdates() {
    }

    /** The same update, as the theme settings screen names it. */
    public static void updateHash(int keyHash, Composer composer, NodeSetter setter, Composer same) {
        update(keyHash, composer, setter, same);
    }

    /** Sets the node's key hash when inserting or when it changed. */
    public static void update(int keyHash, Composer composer, NodeSetter setter, Composer same) {
        NodeUpdates.set(setter, composer, keyHash);
    }
}
