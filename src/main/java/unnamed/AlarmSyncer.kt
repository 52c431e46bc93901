package unnamed

import kotlinx.coroutines.flow.first

/**
 * Brings every alarm's AlarmManager alarm in line with the stored alarms, after the device booted or
 * its time or zone changed (AlarmManager alarms do not survive a reboot). A one-time alarm whose time
 * passed while nothing could ring it is finished through [finisher] (cancelled and disabled); every
 * other alarm goes through [scheduler].
 */
class AlarmSyncer(
    @JvmField val repository: AppServiceHub,
    @JvmField val scheduler: AlarmScheduler,
    @JvmField val finisher: VariantHolder
) {
    suspend fun syncAll() {
        val now = System.currentTimeMillis()
        for (alarm in repository.getAlarmFlow().first()) {
            val missed = alarm.isAlarmEnabled && !alarm.isAlarmRunning && !alarm.snoozeSettings.isAlarmSnoozed &&
                alarm.repeatingAlarmDays is OneTimeSchedule && alarm.nextAlarmTimeInMillis < now
            if (missed) finisher.pollSuspending(alarm.alarmId) else scheduler.schedule(alarm.alarmId)
        }
    }
}
