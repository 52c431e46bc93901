package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The view model the app's component builds from its singletons (AlarmComponent.createViewModel):
 * the alarm repository, the notifier, the draft mapper, the scheduler and snooze scheduler, the
 * finish use case (VariantHolder kind 4) and the syncer, with the dispatcher their work runs on.
 * Its screen adds what it reads and calls.
 */
class AlarmViewModel(
    @JvmField val repository: AppServiceHub,
    @JvmField val notifier: AlarmNotifier,
    @JvmField val alarmNotifier: AlarmNotifier,
    @JvmField val mapper: AlarmMapper,
    @JvmField val scheduler: AlarmScheduler,
    @JvmField val finisher: VariantHolder,
    @JvmField val snoozeScheduler: AlarmScheduler,
    @JvmField val syncer: AlarmSyncer,
    @JvmField val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /** What the ring screen shows: the ringing alarm (null until loaded) and, once snoozed, until when. */
    @JvmField val ringState = MutableState(RingState(null, null, false))

    val state: RingState get() = ringState.value as RingState

    /** Loads the ringing alarm for the ring screen. */
    suspend fun loadAlarm(alarmId: Long): Alarm? {
        val alarm = withContext(dispatcher) { repository.loadAlarm(alarmId) }
        ringState.value = state.copy(alarm = alarm)
        return alarm
    }

    /**
     * Snoozes the alarm through the snooze scheduler (one snooze fewer, its AlarmManager alarm set
     * at now + its snooze length); the screen then shows until when. Null when no snooze is left.
     */
    suspend fun snooze(alarmId: Long): Long? {
        val until = snoozeScheduler.snooze(alarmId) ?: return null
        val alarm = withContext(dispatcher) { repository.loadAlarm(alarmId) }
        ringState.value = state.copy(alarm = alarm ?: state.alarm, snoozedUntil = until)
        return until
    }

    /**
     * Finishes the fired alarm: a one-time alarm is disabled, a repeating one set at its next
     * occurrence, its snoozes restored.
     */
    suspend fun dismiss(alarmId: Long) {
        scheduler.rescheduleAfterFiring(alarmId)
    }

    /** Marks the screen muted (or not) while a temporary mute runs. */
    fun setMuted(muted: Boolean) {
        ringState.value = state.copy(muted = muted)
    }
}

/** The ring screen's state: the alarm, the end of its snooze once snoozed, and whether it is muted. */
data class RingState(val alarm: Alarm?, val snoozedUntil: Long?, val muted: Boolean)
