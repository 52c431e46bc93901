// Stand-in for an unidentified library list item under the name the code uses: f is its lookup key.
package unnamed;

public class KeyedListItem {
    public final Object f;

    public KeyedListItem(Object key) {
        this.f = key;
    }
}
