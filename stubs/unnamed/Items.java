// Stand-in for Compose foundation's text context-menu data (its components) under the name the code uses.
package unnamed;

import java.util.List;

public class Items {
    public final List<Item> entries;

    public Items(List<Item> entries) {
        this.entries = entries;
    }
}
