package unnamed

import java.time.Clock
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Sets each alarm's AlarmManager alarm from its stored row: at the next occurrence of its time
 * ([AlarmTimeCalculator]), or at the end of its snooze. Kind 0 is the scheduler the editor and list
 * use, kind 1 the snooze scheduler of the ringing alarm; both read and write through [repository]
 * (the alarm repository) and set alarms through [notifier] ([alarmNotifier] is the same notifier, as
 * the component hands it in twice). Work runs on [dispatcher].
 */
class AlarmScheduler(
    @JvmField val notifier: AlarmNotifier,
    @JvmField val alarmNotifier: AlarmNotifier,
    @JvmField val repository: AppServiceHub,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val kind: Byte
) {
    /**
     * Sets or cancels the alarm's AlarmManager alarm as its row says: a disabled alarm is cancelled;
     * a snoozed one rings at the end of its snooze; otherwise it rings at its next occurrence (past a
     * skipped one), which is stored as its nextAlarmTimeInMillis. A missing alarm is cancelled.
     */
    suspend fun schedule(alarmId: Long) {
        withContext(dispatcher) {
            val alarm = repository.loadAlarm(alarmId)
            if (alarm == null || !alarm.isAlarmEnabled) {
                notifier.cancelAlarm(alarmId)
                return@withContext
            }
            val now = System.currentTimeMillis()
            val snooze = alarm.snoozeSettings
            val snoozedUntil = snooze.nextSnoozedAlarmTimeInMillis
            if (snooze.isAlarmSnoozed && snoozedUntil != null) {
                if (snoozedUntil > now) {
                    notifier.scheduleAlarm(alarmId, snoozedUntil)
                    return@withContext
                }
                // A snooze that ended while nothing could ring it is over.
                repository.clearFadeIn(alarmId)
            }
            val next = nextOccurrence(alarm, now)
            if (next == null) {
                notifier.cancelAlarm(alarmId)
                return@withContext
            }
            if (next != alarm.nextAlarmTimeInMillis) {
                repository.saveAlarm(repository.loadAlarm(alarmId)!!.copy(nextAlarmTimeInMillis = next))
            }
            notifier.scheduleAlarm(alarmId, next)
        }
    }

    /**
     * Snoozes the ringing alarm: one snooze fewer left, snoozed until now plus its snooze length,
     * no longer ringing, and its AlarmManager alarm set to the snooze's end. Gives that time, or
     * null when no snooze is left (or the alarm is gone), in which case nothing changes.
     */
    suspend fun snooze(alarmId: Long): Long? = withContext(dispatcher) {
        val alarm = repository.loadAlarm(alarmId) ?: return@withContext null
        val snooze = alarm.snoozeSettings
        if (snooze.numberOfSnoozesLeft <= 0) return@withContext null
        val until = System.currentTimeMillis() + snooze.numberOfSnoozesToDuration.snoozeDurationInMinutes * 60_000L
        repository.saveAlarm(
            alarm.copy(
                isAlarmRunning = false,
                snoozeSettings = snooze.copy(
                    numberOfSnoozesLeft = snooze.numberOfSnoozesLeft - 1,
                    isAlarmSnoozed = true,
                    nextSnoozedAlarmTimeInMillis = until
                )
            )
        )
        notifier.scheduleAlarm(alarmId, until)
        until
    }

    /**
     * After the alarm rang and was dismissed: it stops ringing, its snoozes are restored and its
     * snooze and skip are over; a one-time alarm is disabled (and its alarm cancelled), a weekly one
     * is set again at its next occurrence.
     */
    suspend fun rescheduleAfterFiring(alarmId: Long) {
        withContext(dispatcher) {
            val alarm = repository.loadAlarm(alarmId) ?: return@withContext
            val snooze = alarm.snoozeSettings
            val oneTime = alarm.repeatingAlarmDays is OneTimeSchedule
            repository.saveAlarm(
                alarm.copy(
                    isAlarmEnabled = alarm.isAlarmEnabled && !oneTime,
                    isAlarmRunning = false,
                    snoozeSettings = SnoozeSettings(snooze.numberOfSnoozesToDuration, snooze.numberOfSnoozesToDuration.numberOfSnoozes, false, null),
                    skipAlarmUntilTimeInMillis = null
                )
            )
        }
        schedule(alarmId)
    }

    /** Cancels the alarm's AlarmManager alarm and deletes the alarm. */
    suspend fun delete(alarmId: Long) {
        withContext(dispatcher) {
            notifier.cancelAlarm(alarmId)
            repository.deleteAlarm(alarmId)
        }
    }

    /**
     * The alarm's next ring time after [now]: its next occurrence in the device's zone, or the one
     * after a skipped occurrence. A one-time alarm keeps its chosen date while that lies ahead; its
     * skipped occurrence means no ring (null).
     */
    private fun nextOccurrence(alarm: Alarm, now: Long): Long? {
        val clock = Clock.systemDefaultZone()
        val schedule = RepeatingSchedule(alarm.repeatingAlarmDays)
        val hour = alarm.alarmHourOfDay
        val minute = alarm.alarmMinute
        val next = AlarmTimeCalculator(clock).nextOccurrenceMillis(hour, minute, schedule, maxOf(alarm.nextAlarmTimeInMillis, now))
        val skipped = alarm.skipAlarmUntilTimeInMillis
        if (skipped == null || next > skipped) return next
        if (alarm.repeatingAlarmDays is OneTimeSchedule) return null
        val afterSkipped = Clock.fixed(Instant.ofEpochMilli(skipped), clock.zone)
        return AlarmTimeCalculator(afterSkipped).nextOccurrenceMillis(hour, minute, schedule, skipped)
    }
}
