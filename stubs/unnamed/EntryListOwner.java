// Stand-in for an unidentified kotlinx.coroutines owner under the name the code uses: b holds its entries, c removes one.
package unnamed;

public class EntryListOwner {
    public final Entries b = new Entries();

    public static class Entries {
        public final java.util.List<ListOwnerEntry> list = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void c(ListOwnerEntry entry) {
            list.remove(entry);
        }
    }
}
