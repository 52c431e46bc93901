package com.zentaza.qralarm.features.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.zentaza.qralarm.app.QRAlarmApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import unnamed.AlarmWidgetUpdater
import unnamed.ResultChecks
import unnamed.WidgetUpdateContinuation
import unnamed.WidgetUpdateTask
import unnamed.WidgetUpdater

/**
 * The next-alarm home-screen widget's receiver: placed and updated widgets show the next alarm,
 * removed ones forget their state, and the midnight broadcast (AlarmWidgetUpdater's
 * scheduleMidnightUpdate) updates all of them.
 */
class QRAlarmWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = WidgetUpdater()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        goAsync { WidgetUpdateTask(this@QRAlarmWidgetReceiver, context, appWidgetIds, 0)(this) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        goAsync { WidgetUpdateTask(this@QRAlarmWidgetReceiver, context, appWidgetIds, 1)(this) }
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
     * Brings the given widgets up to date, one a step: each one's state becomes the next alarm (read
     * through the app's component) and it is redrawn. WidgetUpdateContinuation is this function's
     * frame: a step that suspends resumes here with it, at the widget it had reached. Then sets the
     * next midnight refresh, when "today" and "tomorrow" change, and follows the alarms while widgets
     * are placed.
     */
    suspend fun updateWidgets(scope: CoroutineScope?, context: Context?, appWidgetIds: IntArray?): Any? =
        suspendCoroutineUninterceptedOrReturn { updateWidgets(context, appWidgetIds, it) }

    private fun updateWidgets(context: Context?, appWidgetIds: IntArray?, completion: Continuation<Any?>): Any? {
        val resumed = completion is WidgetUpdateContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as WidgetUpdateContinuation else WidgetUpdateContinuation(this, completion)
        if (resumed) {
            frame.label -= Int.MIN_VALUE
            ResultChecks.throwOnFailure(frame.result)
            frame.index++
        } else {
            frame.context = context ?: return Unit
            frame.widgetIds = appWidgetIds ?: IntArray(0)
            frame.count = frame.widgetIds.size
        }
        val ctx = frame.context
        val updater = QRAlarmApplication.component(ctx).lazyProvider.get() as AlarmWidgetUpdater
        while (frame.index < frame.count) {
            val glanceId = GlanceAppWidgetManager(ctx).getGlanceIdBy(frame.widgetIds[frame.index])
            frame.label = 1
            val step: suspend () -> Unit = { updater.updateWidget(glanceAppWidget, glanceId, updater.widgetBuilder()) }
            if (step.startCoroutineUninterceptedOrReturn(frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            frame.index++
        }
        updater.scheduleMidnightUpdate()
        (ctx.applicationContext as QRAlarmApplication).watchAlarmsForWidget()
        return Unit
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
