// Stand-in for Compose runtime's outlined Updater.set(compositeKeyHash, SetCompositeKeyHash) under its R8 name (d51.u).
package unnamed;

public final class d51 {
    private d51() {
    }

    public static void u(int keyHash, Composer composer, NodeSetter setter, Composer same) {
        KeyHashUpdates.update(keyHash, composer, setter, same);
    }
}
