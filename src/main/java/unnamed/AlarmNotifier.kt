package unnamed

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zentaza.qralarm.alarm.receiver.AlarmReceiver
import com.zentaza.qralarm.app.activity.MainActivity

/**
 * Sets and cancels the AlarmManager alarm of each alarm. The alarm is an exact alarm clock whose
 * PendingIntent (request code = alarm id) is a broadcast to [AlarmReceiver].
 */
class AlarmNotifier(
    private val alarmManager: AlarmManager,
    private val notificationManager: NotificationManager,
    private val context: Context
) {
    private fun fireIntent(alarmId: Long, flags: Int): PendingIntent? {
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction(AlarmReceiver.ACTION_ALARM)
            .putExtra(AlarmReceiver.EXTRA_ALARM_ID, alarmId)
        return PendingIntent.getBroadcast(context, alarmId.toInt(), intent, flags or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Sets the alarm to fire at [triggerAtMillis], replacing any earlier time. Without permission
     * for exact alarms (API 31+) it falls back to an inexact alarm that still wakes the device.
     */
    fun scheduleAlarm(alarmId: Long, triggerAtMillis: Long) {
        val fire = fireIntent(alarmId, PendingIntent.FLAG_UPDATE_CURRENT)!!
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, fire)
            return
        }
        val show = PendingIntent.getActivity(
            context, alarmId.toInt(), Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(triggerAtMillis, show), fire)
    }

    /** Cancels the alarm's AlarmManager alarm, if one is set. */
    fun cancelAlarm(alarmId: Long) {
        val fire = fireIntent(alarmId, PendingIntent.FLAG_NO_CREATE) ?: return
        alarmManager.cancel(fire)
        fire.cancel()
    }

    /** Whether an AlarmManager alarm is set for the alarm. */
    fun isScheduled(alarmId: Long): Boolean = fireIntent(alarmId, PendingIntent.FLAG_NO_CREATE) != null
}
