// Stand-in for androidx.glance.appwidget.GlanceAppWidgetManager: finds the placed widgets of a GlanceAppWidget class (the app's declared Glance receivers, then AppWidgetManager's ids for each).
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.glance.GlanceId

class GlanceAppWidgetManager(private val context: Context) {
    private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

    /** The ids of the placed widgets whose receiver (in this app) shows a widget of the given class. */
    suspend fun <T : GlanceAppWidget> getGlanceIds(provider: Class<T>): List<GlanceId> =
        receiversOf(provider).flatMap { receiver ->
            appWidgetManager.getAppWidgetIds(receiver).map { AppWidgetId(it) }
        }

    fun getGlanceIdBy(appWidgetId: Int): GlanceId = AppWidgetId(appWidgetId)

    /** The app's declared receivers (its manifest) that are Glance receivers of a widget of the given class. */
    private fun receiversOf(provider: Class<*>): List<ComponentName> {
        val receivers = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_RECEIVERS).receivers ?: return emptyList()
        return receivers
            .filter { info ->
                val receiverClass = runCatching { Class.forName(info.name) }.getOrNull()
                receiverClass != null && GlanceAppWidgetReceiver::class.java.isAssignableFrom(receiverClass) &&
                    provider.isInstance((receiverClass.getDeclaredConstructor().newInstance() as GlanceAppWidgetReceiver).glanceAppWidget)
            }
            .map { ComponentName(context.packageName, it.name) }
    }
}
