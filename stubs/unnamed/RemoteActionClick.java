// Stand-in for Compose foundation's RemoteAction context-menu click (sends the action's PendingIntent).
package unnamed;

import android.app.RemoteAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RemoteActionClick implements Function0<Object> {
    public final RemoteAction action;
    public final byte kind;

    public RemoteActionClick(RemoteAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PendingIntentHelper.start(action.getActionIntent());
        return Unit.INSTANCE;
    }
}
