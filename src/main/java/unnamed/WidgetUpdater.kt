package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import android.net.Uri
import android.os.Parcel
import com.zentaza.qralarm.features.widget.OpenAppCallback
import com.zentaza.qralarm.R

/**
 * The home-screen widget: the next alarm's title, time and day, as AlarmWidgetUpdater stored them
 * (keys type/title/time/day); a widget without stored state shows "No alarms". A tap opens the app (OpenAppCallback, run through Glance's action callback receiver).
 */
class WidgetUpdater : GlanceAppWidget() {
    override fun provideRemoteViews(context: Context, id: GlanceId, state: Preferences): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_next_alarm)
        val type = state[stringPreferencesKey("type")] ?: WidgetStateType.NO_ALARM.name
        views.setTextViewText(R.id.widget_title, state[stringPreferencesKey("title")] ?: context.getString(R.string.no_alarms))
        views.setTextViewText(R.id.widget_time, state[stringPreferencesKey("time")] ?: "--:--")
        views.setTextViewText(R.id.widget_day, state[stringPreferencesKey("day")] ?: context.getString(R.string.widget_tap_to_add))
        views.setContentDescription(R.id.widget_root, type)
        views.setOnClickPendingIntent(R.id.widget_root, runCallback(context, OpenAppCallback::class.java, id as AppWidgetId, ActionParameters()))
        return views
    }

    /**
     * Glance's actionRunCallback as a widget's click: MultiCaseLambda case 1 writes the action (the
     * callback's class name, the widget id and the marshalled parameters bundle) into a SendRequest's
     * message, and the click broadcasts it to ActionCallbackBroadcastReceiver, which runs the callback.
     */
    private fun runCallback(context: Context, callback: Class<*>, id: AppWidgetId, parameters: ActionParameters): PendingIntent {
        val request = SendRequest()
        MultiCaseLambda(callback.canonicalName, id, parameters, 1.toByte()).invoke(request)
        val action = (request.build() as ActionSink).action
        val bytes = action.parameters.toByteArray()
        val parcel = Parcel.obtain()
        val extras = try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            parcel.readBundle(javaClass.classLoader)
        } finally {
            parcel.recycle()
        }
        val intent = Intent(context, ActionCallbackBroadcastReceiver::class.java)
            .setData(Uri.parse("glance-action://${action.id}/${action.name}"))
            .putExtra(ActionCallbackBroadcastReceiver.EXTRA_CALLBACK_CLASS, action.name)
            .putExtra(ActionCallbackBroadcastReceiver.EXTRA_APPWIDGET_ID, action.id)
        extras?.let { intent.putExtras(it) }
        return PendingIntent.getBroadcast(context, action.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
