// Stand-in for Compose foundation's context-menu builder (items added with a label, an icon and a click action) under the name the code uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ContentOwner {
    public final List<Object> items = new ArrayList<>();

    /** item(label, leadingIcon, onClick) with defaults. */
    public static void setContent(ContentOwner owner, Object label, Object icon, Object onClick, int mask) {
        owner.items.add(new Object[] {label, icon, onClick});
    }
}
