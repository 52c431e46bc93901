package com.zentaza.qralarm.app

import android.app.Application
import android.content.Context
import unnamed.AlarmComponent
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
    }

    override fun generatedComponent(): Any = component

    companion object {
        /** The component of the app that [context] belongs to. */
        @JvmStatic
        fun component(context: Context): AlarmComponent = (context.applicationContext as QRAlarmApplication).component
    }
}
