// Stand-in for the label lambda of a RemoteAction context-menu item (its title).
package unnamed;

import android.app.RemoteAction;
import kotlin.jvm.functions.Function0;

public class ActionItem implements Function0<Object> {
    public final RemoteAction action;
    public final byte kind;

    public ActionItem(RemoteAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return String.valueOf(action.getTitle());
    }
}
