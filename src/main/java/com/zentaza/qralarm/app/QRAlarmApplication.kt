package com.zentaza.qralarm.app

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.zentaza.qralarm.features.widget.QRAlarmWidgetReceiver
import kotlinx.coroutines.launch
import unnamed.AlarmComponent
import unnamed.AlarmWidgetUpdater
import unnamed.AppContextHolder
import unnamed.GeneratedComponentManager
import unnamed.StateRefreshDispatcher

/**
 * The app's Application: it creates the app's component (its database, settings, scheduling and
 * view models) once, and Activities, services, receivers and the widget reach the graph through it.
 */
class QRAlarmApplication : Application(), GeneratedComponentManager {
    lateinit var component: AlarmComponent
        private set

    override fun onCreate() {
        super.onCreate()
        component = AlarmComponent(AppContextHolder(this))
        watchAlarmsForWidget()
    }

    /**
     * While a home-screen widget is placed, it follows the alarms: every change of the alarm table
     * (saving, toggling, deleting an alarm) refreshes it: StateRefreshDispatcher kind 9 collects the
     * repository's alarm flow and refreshes the widget for each list it emits. Called at start and by the widget's receiver when
     * widgets are placed or updated; a running watch is kept.
     */
    @Synchronized
    fun watchAlarmsForWidget() {
        val placed = AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, QRAlarmWidgetReceiver::class.java))
        if (placed == null || placed.isEmpty()) return
        val widgetUpdater = component.lazyProvider.get() as AlarmWidgetUpdater
        if (widgetUpdater.widgetJob?.isActive == true) return
        widgetUpdater.widgetJob = widgetUpdater.scope.launch {
            widgetUpdater.alarmRepository.getAlarmFlow().collect(StateRefreshDispatcher(widgetUpdater, 9.toByte()))
        }
    }

    override fun generatedComponent(): Any = component

    companion object {
        /** The component of the app that [context] belongs to. */
        @JvmStatic
        fun component(context: Context): AlarmComponent = (context.applicationContext as QRAlarmApplication).component
    }
}
