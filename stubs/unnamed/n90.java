// Stand-in for an unidentified kotlinx.coroutines owner as R8 named it (n90): a holds its entries, k removes one.
package unnamed;

public class n90 {
    public final Entries a = new Entries();

    public static class Entries {
        public final java.util.List<v31> list = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void k(v31 entry) {
            list.remove(entry);
        }
    }
}
