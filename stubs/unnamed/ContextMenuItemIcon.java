// Stand-in for the icon lambda of a context-menu SingleItem (its icon id).
package unnamed;

import kotlin.jvm.functions.Function0;

public class ContextMenuItemIcon implements Function0<Object> {
    public final SingleItem item;
    public final byte kind;

    public ContextMenuItemIcon(SingleItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return item.iconId;
    }
}
