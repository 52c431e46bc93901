package com.zentaza.qralarm.alarm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Receives the AlarmManager alarm that AlarmNotifier sets and hands it on to the alarm service,
 * which rings it (foreground service, notification, AlarmActivity).
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_ALARM) return
        val alarmId = intent.getLongExtra(EXTRA_ALARM_ID, -1L)
        if (alarmId < 0L) return
        val ring = Intent(ACTION_ALARM).setClassName(context, ALARM_SERVICE).putExtra(EXTRA_ALARM_ID, alarmId)
        if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(ring) else context.startService(ring)
    }

    companion object {
        const val ACTION_ALARM = "com.zentaza.qralarm.action.ALARM"
        const val EXTRA_ALARM_ID = "alarmId"

        /** The service that rings an alarm. */
        const val ALARM_SERVICE = "com.zentaza.qralarm.alarm.service.AlarmService"
    }
}
