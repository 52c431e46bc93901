package com.zentaza.qralarm.app

import android.app.Application
import android.content.Context
import kotlinx.coroutines.launch
import unnamed.AlarmComponent
import unnamed.AlarmWidgetUpdater
import unnamed.AppContextHolder
import unnamed.GeneratedComponentManager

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
     * The home-screen widget follows the alarms: every change of the alarm table (saving, toggling,
     * deleting an alarm) refreshes it, as StateRefreshDispatcher kind 9 does for each list the
     * repository's alarm flow emits.
     */
    private fun watchAlarmsForWidget() {
        val widgetUpdater = component.lazyProvider.get() as AlarmWidgetUpdater
        widgetUpdater.widgetJob?.cancel()
        widgetUpdater.widgetJob = widgetUpdater.scope.launch {
            widgetUpdater.alarmRepository.getAlarmFlow().collect { widgetUpdater.launchRefresh() }
        }
    }

    override fun generatedComponent(): Any = component

    companion object {
        /** The component of the app that [context] belongs to. */
        @JvmStatic
        fun component(context: Context): AlarmComponent = (context.applicationContext as QRAlarmApplication).component
    }
}
