// Stand-in for Compose runtime's outlined Updater.set(compositeKeyHash, SetCompositeKeyHash) under the name the code uses (CompositeKeyHashUpdater.u).
package unnamed;

public final class CompositeKeyHashUpdater {
    private CompositeKeyHashUpdater() {
    }

    public static void u(int keyHash, Composer composer, NodeSetter setter, Composer same) {
        KeyHashUpdates.update(keyHash, composer, setter, same);
    }
}
