package com.zentaza.qralarm.features.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.zentaza.qralarm.app.QRAlarmApplication
import kotlinx.coroutines.CoroutineScope
import unnamed.AlarmWidgetUpdater
import unnamed.WidgetUpdateContinuation2
import unnamed.WidgetUpdater

/**
 * The next-alarm home-screen widget's receiver: placed and updated widgets show the next alarm,
 * removed ones forget their state, and the midnight broadcast (AlarmWidgetUpdater's
 * scheduleMidnightUpdate) updates all of them.
 */
class QRAlarmWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = WidgetUpdater()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        goAsync { WidgetUpdateContinuation2(this@QRAlarmWidgetReceiver, context, appWidgetIds, 0)(this) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        goAsync { WidgetUpdateContinuation2(this@QRAlarmWidgetReceiver, context, appWidgetIds, 1)(this) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_MIDNIGHT_UPDATE) {
            val manager = AppWidgetManager.getInstance(context)
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, QRAlarmWidgetReceiver::class.java)))
            return
        }
        super.onReceive(context, intent)
    }

    /**
     * Stores the next alarm (read through the app's component) as every placed widget's state and
     * redraws them, then sets the next midnight refresh, when "today" and "tomorrow" change.
     */
    suspend fun updateWidgets(scope: CoroutineScope?, context: Context?, appWidgetIds: IntArray?) {
        val ctx = context ?: return
        val updater = QRAlarmApplication.component(ctx).lazyProvider.get() as AlarmWidgetUpdater
        updater.updateWidgets()
        updater.scheduleMidnightUpdate()
        (ctx.applicationContext as QRAlarmApplication).watchAlarmsForWidget()
    }

    suspend fun removeWidgets(scope: CoroutineScope?, context: Context?, appWidgetIds: IntArray?) {
        val ctx = context ?: return
        val manager = GlanceAppWidgetManager(ctx)
        appWidgetIds?.forEach { glanceAppWidget.deleted(ctx, manager.getGlanceIdBy(it)) }
    }

    companion object {
        const val ACTION_MIDNIGHT_UPDATE = "com.example.qralarm.ACTION_WIDGET_MIDNIGHT_UPDATE"
    }
}
