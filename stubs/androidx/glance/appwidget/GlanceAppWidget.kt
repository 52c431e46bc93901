// Stand-in for androidx.glance.appwidget.GlanceAppWidget: the widget's content is RemoteViews made from its stored state and pushed through AppWidgetManager (instead of Glance's composition).
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.deleteAppWidgetState
import androidx.glance.appwidget.state.getAppWidgetState

abstract class GlanceAppWidget {
    /** The views of one widget, from the state that updateAppWidgetState stored for it. */
    abstract fun provideRemoteViews(context: Context, id: GlanceId, state: Preferences): RemoteViews

    /** Redraws one widget from its stored state. */
    suspend fun update(context: Context, id: GlanceId) {
        val state = getAppWidgetState(context, id)
        val views = provideRemoteViews(context, id, state)
        AppWidgetManager.getInstance(context).updateAppWidget((id as AppWidgetId).appWidgetId, views)
    }

    /** A removed widget: its stored state is deleted. */
    suspend fun deleted(context: Context, glanceId: GlanceId) {
        deleteAppWidgetState(context, glanceId)
    }
}
