// Stand-in for androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver: the receiver a widget's run-callback action is sent to; its extras name the ActionCallback class, the widget id and the parameters bundle, and it runs that callback.
package androidx.glance.appwidget.action;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActionCallbackBroadcastReceiver extends BroadcastReceiver {
    public static final String EXTRA_CALLBACK_CLASS = "ActionCallbackBroadcastReceiver:callbackClass";
    public static final String EXTRA_APPWIDGET_ID = "ActionCallbackBroadcastReceiver:appWidgetId";
    public static final String EXTRA_PARAMETERS = "ActionCallbackBroadcastReceiver:parameters";
    /** Read by callers to make sure the class (and its companion) is loaded. */
    public static final int a = 0;

    /** A callback the receiver runs: the widget id and the parameters bundle it was sent with. */
    public interface Callback {
        void onAction(Context context, int appWidgetId, Bundle parameters);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String name = intent.getStringExtra(EXTRA_CALLBACK_CLASS);
        if (name == null) {
            return;
        }
        try {
            Callback callback = (Callback) Class.forName(name).getDeclaredConstructor().newInstance();
            Bundle parameters = intent.getBundleExtra(EXTRA_PARAMETERS);
            callback.onAction(context, intent.getIntExtra(EXTRA_APPWIDGET_ID, -1), parameters != null ? parameters : new Bundle());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to run the action callback " + name, e);
        }
    }
}
