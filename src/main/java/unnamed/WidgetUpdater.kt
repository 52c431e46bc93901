package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import com.zentaza.qralarm.R
import com.zentaza.qralarm.app.activity.MainActivity

/**
 * The home-screen widget: the next alarm's title, time and day, as AlarmWidgetUpdater stored them
 * (keys type/title/time/day); a widget without stored state shows "No alarms". A tap opens the app.
 */
class WidgetUpdater : GlanceAppWidget() {
    override fun provideRemoteViews(context: Context, id: GlanceId, state: Preferences): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_next_alarm)
        val type = state[stringPreferencesKey("type")] ?: WidgetStateType.NO_ALARM.name
        views.setTextViewText(R.id.widget_title, state[stringPreferencesKey("title")] ?: context.getString(R.string.no_alarms))
        views.setTextViewText(R.id.widget_time, state[stringPreferencesKey("time")] ?: "--:--")
        views.setTextViewText(R.id.widget_day, state[stringPreferencesKey("day")] ?: context.getString(R.string.widget_tap_to_add))
        views.setContentDescription(R.id.widget_root, type)
        val open = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        views.setOnClickPendingIntent(
            R.id.widget_root,
            PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE),
        )
        return views
    }
}
