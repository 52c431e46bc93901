// Stand-in for an unidentified kotlinx.coroutines owner under the name the code uses: a holds its entries, k removes one.
package unnamed;

public class EntryListHolder {
    public final Entries a = new Entries();

    public static class Entries {
        public final java.util.List<OwnerEntry> list = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void k(OwnerEntry entry) {
            list.remove(entry);
        }
    }
}
