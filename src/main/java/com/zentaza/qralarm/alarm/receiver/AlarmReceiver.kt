package com.zentaza.qralarm.alarm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.zentaza.qralarm.app.QRAlarmApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the AlarmManager alarm that AlarmNotifier sets and hands it on to the alarm service,
 * which rings it (foreground service, notification, AlarmActivity). After a boot (also before the
 * first unlock: the database is in device-protected storage), an app update or a change of the
 * device's time or zone, it sets every alarm again through the app's syncer.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_ALARM -> {
                val alarmId = intent.getLongExtra(EXTRA_ALARM_ID, -1L)
                if (alarmId < 0L) return
                val ring = Intent(ACTION_ALARM).setClassName(context, ALARM_SERVICE).putExtra(EXTRA_ALARM_ID, alarmId)
                if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(ring) else context.startService(ring)
            }
            in SYNC_ACTIONS -> {
                // Kept alive until the alarms are set (null when called outside a broadcast).
                val pending: PendingResult? = goAsync()
                val syncer = QRAlarmApplication.component(context).createSyncer()
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        syncer.syncAll()
                    } catch (e: Exception) {
                        Log.e("AlarmReceiver", "Setting the alarms again failed", e)
                    } finally {
                        pending?.finish()
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_ALARM = "com.zentaza.qralarm.action.ALARM"
        const val EXTRA_ALARM_ID = "alarmId"

        /** The service that rings an alarm. */
        const val ALARM_SERVICE = "com.zentaza.qralarm.alarm.service.AlarmService"

        /** The system broadcasts after which every alarm is set again. */
        val SYNC_ACTIONS = setOf(
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_LOCKED_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED,
        )
    }
}
