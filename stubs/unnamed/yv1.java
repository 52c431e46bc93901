// Stand-in for an unidentified kotlinx.coroutines owner as R8 named it (yv1): b holds its entries, c removes one.
package unnamed;

public class yv1 {
    public final Entries b = new Entries();

    public static class Entries {
        public final java.util.List<xv1> list = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void c(xv1 entry) {
            list.remove(entry);
        }
    }
}
