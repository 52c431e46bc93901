// Stand-in for androidx.glance.appwidget.GlanceAppWidgetReceiver: the AppWidgetProvider of a GlanceAppWidget; updates and deletions run in a coroutine while the broadcast is kept alive (goAsync).
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        goAsync { appWidgetIds.forEach { glanceAppWidget.update(context, AppWidgetId(it)) } }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        goAsync { appWidgetIds.forEach { glanceAppWidget.deleted(context, AppWidgetId(it)) } }
    }

    /** Runs block on a background coroutine and ends the broadcast when it is done. */
    protected fun goAsync(block: suspend CoroutineScope.() -> Unit) {
        val pending: BroadcastReceiver.PendingResult? = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            try {
                block()
            } finally {
                pending?.finish()
            }
        }
    }
}
