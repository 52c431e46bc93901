// Stand-in for Compose foundation's text context-menu builder (items added with a label, an icon and a click action).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MenuItems {
    public final List<Object> items = new ArrayList<>();

    /** item(label, leadingIcon, onClick) with defaults. */
    public static void setContent(MenuItems owner, Object label, Object icon, Object onClick, int mask) {
        owner.items.add(new Object[] {label, icon, onClick});
    }
}
