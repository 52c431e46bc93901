package unnamed

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The alarm list's view model (EventStateViewModel) and what it is made of: its state's parts, the
 * events the list screen sends it, the events it sends the screen, and the coroutine bodies it
 * launches (its variant numbers pick the body, as the tasks in this package do).
 */

/** The empty start value of the state's two alarm lists. */
object Kind {
    @JvmField
    val EMPTY: List<AlarmItem> = emptyList()
}

/** The enable policy's prompt: which permissions it asks about (a bit mask) and whether it is shown. */
data class PromptState(@JvmField val permissions: Int, @JvmField val shown: Boolean)

/** The list screen's mode (3 the list, 2 the list after the hint has been switched away). */
data class ScreenMode(@JvmField val mode: Int)

/** The list screen's callback kind (13: the list's own). */
data class UiCallback(@JvmField val kind: Int)

/** The view model's state as the screen reads it. */
class ViewModelStateHolder(flow: StateFlow<EventUiState>) {
    @JvmField
    val state: StateFlow<EventUiState> = flow
}

/** The view model's one-shot events to the screen: a channel of any event. */
fun createChannel(): Lock<Any?> = Channel(Channel.BUFFERED)

fun <T> Channel<T>.asFlow(): Flow<T> = receiveAsFlow()

/**
 * The battery-optimisation guide's hint as the list sees it (SeenState): NONE until an alarm is first
 * saved, SHOULD_BE_SEEN then, HAS_BEEN_SEEN once the guide was opened (optimizationGuideState).
 */
enum class Visibility { NONE, SHOULD_BE_SEEN, HAS_BEEN_SEEN }

/** How often an alarm rings. */
enum class Frequency { ONLY_ONCE, WEEKLY }

/** An alarm as the list's mapping reads it (AlarmEntry): the stored Alarm, under the names below. */
typealias AlarmEntry = Alarm

/** The key its ring rule is resolved from: the alarm itself. */
val Alarm.ruleKey: Alarm get() = this
val Alarm.id: Long get() = alarmId
val Alarm.timeHour: Int get() = alarmHourOfDay
val Alarm.timeMinute: Int get() = alarmMinute
/** Whether the alarm is on (the list's isEnabled). */
val Alarm.label: Boolean get() = isAlarmEnabled
val Alarm.recurrence: Repetition get() = repeatingAlarmDays
/** Whether its next ring may be skipped: an enabled alarm (a repeating one, as the caller adds). */
val Alarm.isHoliday: Boolean get() = isAlarmEnabled
/** The time its skipped ring lasts until, if it is skipped. */
val Alarm.snoozedUntil: Long? get() = skipAlarmUntilTimeInMillis
/** Whether AlarmManager should hold an alarm for it (an enabled one). */
val Alarm.needsCheck: Boolean get() = isAlarmEnabled
/** Whether its menu offers the snooze item: it is snoozed now. */
val Alarm.isLegal: Boolean get() = snoozeSettings.isAlarmSnoozed

/** What an alarm's row shows besides its time: how often it rings, its label, whether it uses a code. */
data class AlarmRule(@JvmField val frequency: Frequency, @JvmField val text: String?, @JvmField val usesCode: Boolean)

object RuleResolver {
    fun resolve(alarm: Alarm): AlarmRule? {
        val frequency = when (alarm.repeatingAlarmDays) {
            is OneTimeSchedule -> Frequency.ONLY_ONCE
            is WeeklySchedule -> Frequency.WEEKLY
            else -> return null
        }
        return AlarmRule(frequency, alarm.alarmLabel, alarm.isUsingCode && alarm.assignedCode != null)
    }
}

/** One alarm of the list, sorted and mapped; [toItem] gives its row. */
data class AlarmRecord(
    val id: Long,
    val timeHour: Int,
    val timeMinute: Int,
    val isEnabled: Boolean,
    val recurrence: Repetition,
    val rule: AlarmRule,
    val isHoliday: Boolean,
    val isLegal: Boolean,
    val keyInfo: AlarmFlags,
    val isInvalid: Boolean,
    val nextRing: Long
) {
    fun toItem(): AlarmItem = AlarmItem(id, timeHour, timeMinute, recurrence, rule.text, isEnabled, rule.usesCode, isLegal, keyInfo, nextRing)
}

/** Orders by the first key, then the next (kotlin's compareBy over selectors). */
class SelectorComparator(private val keys: Array<(AlarmRecord) -> Comparable<*>?>, private val kind: Int) : Comparator<AlarmRecord> {
    override fun compare(a: AlarmRecord, b: AlarmRecord): Int {
        for (key in keys) {
            val result = compareValues(key(a), key(b))
            if (result != 0) return result
        }
        return 0
    }
}

/** The list is ordered by time of day: hour, then minute. */
class PrimarySortKey : (AlarmRecord) -> Comparable<*>? {
    override fun invoke(record: AlarmRecord): Comparable<*>? = record.timeHour

    companion object {
        @JvmField
        val INSTANCE = PrimarySortKey()
    }
}

class SecondarySortKey : (AlarmRecord) -> Comparable<*>? {
    override fun invoke(record: AlarmRecord): Comparable<*>? = record.timeMinute

    companion object {
        @JvmField
        val INSTANCE = SecondarySortKey()
    }
}

/** The rows of [alarms], in the list's order. */
suspend fun EventStateViewModel.toItems(alarms: List<Alarm>): List<AlarmItem> = buildRecords(alarms).map { it.toItem() }

/** What a selected alarm shows (its row). */
fun toDisplay(details: AlarmItem): Any? = details

/** The row a selected alarm is shown with. */
val Alarm.details: AlarmItem
    get() = AlarmItem(alarmId, alarmHourOfDay, alarmMinute, repeatingAlarmDays, alarmLabel, isAlarmEnabled,
        isUsingCode && assignedCode != null, snoozeSettings.isAlarmSnoozed, AlarmFlags(false, false), nextAlarmTimeInMillis)

/** Where the app's settings are kept: the preferences store. */
class EventStore(@JvmField val preferences: PreferenceStore) {
    /** The settings, whose source's changes are the stored preferences as they change. */
    @JvmField
    val settings = SettingsHandle(PreferenceSource(preferences))

    /** The battery-optimisation guide's hint state, as it changes. */
    fun seenState(): Flow<Visibility> = preferences.data.map {
        when (it[AppServiceHub.OPTIMIZATION_GUIDE_STATE.stringKey]) {
            Entries.SEEN.name -> Visibility.HAS_BEEN_SEEN
            Entries.SHOULD_BE_SEEN.name -> Visibility.SHOULD_BE_SEEN
            else -> Visibility.NONE
        }
    }
}

/** The settings repository as the list's view model reaches it: [source] is its DataStore. */
class SettingsHandle(@JvmField val source: PreferenceSource)

/** A preferences DataStore as a source of changes. */
class PreferenceSource(private val store: PreferenceStore) {
    /** The stored preferences, each time they change (DataStore.data). */
    fun changes(): Flow<androidx.datastore.preferences.core.Preferences> = store.data
}

/** A merged map of the settings' flow: kind 1 reads the missed-alarm flag (false when unset). */
class SourceFlow(private val source: Flow<androidx.datastore.preferences.core.Preferences>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        source.map {
            when (kind) {
                1 -> it[AppServiceHub.ALARM_MISSED_DETECTED.booleanKey] ?: false
                else -> throw IllegalArgumentException("SourceFlow kind $kind")
            }
        }.collect(collector)
    }
}

/** A merged flow operator: kind 9 drops values equal to the one before (distinctUntilChanged). */
class FlowOperator(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when (kind) {
            9 -> source.distinctUntilChanged().collect(collector)
            else -> throw IllegalArgumentException("FlowOperator kind $kind")
        }
    }
}

/** The Context the list's view model was made in. */
class EventTracker(@JvmField val context: Context)

/** Whether an alarm may be switched on now, or the user must first grant what it needs. */
sealed interface PolicyResult
object PolicyAllowed : PolicyResult
data class PolicyPrompt(val prompt: PromptState) : PolicyResult

/**
 * Switching an alarm on needs AlarmManager's exact alarms (API 31+): without them the policy asks for
 * the permission (bit 1 of the prompt); a forced request goes ahead anyway.
 */
class RequestPolicy(private val context: Context) {
    fun evaluate(criteria: Any?, isAdditive: Boolean, isForced: Boolean, isWasteRequest: Boolean): PolicyResult {
        if (isForced) return PolicyAllowed
        return if (exactAlarmsAllowed()) PolicyAllowed else PolicyPrompt(PromptState(1, true))
    }

    fun exactAlarmsAllowed(): Boolean =
        Build.VERSION.SDK_INT < 31 || context.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()
}

// ---- the screen's events to the view model

sealed interface EventUiEvent
object RefreshRequested : EventUiEvent
/** Open the editor: an alarm's id, or null for a new alarm. */
data class OpenRequested(val alarmId: Long?) : EventUiEvent
data class ToggleRequested(val alarmId: Long?, val enabled: Boolean?, val isAdditive: Boolean = false, val isForced: Boolean = false) : EventUiEvent
object PromptDismissed : EventUiEvent
data class EditingChanged(val enabled: Boolean) : EventUiEvent
data class SelectionChanged(val enabled: Boolean) : EventUiEvent
object RefreshStopped : EventUiEvent
data class DeleteRequested(val alarmId: Long) : EventUiEvent
/** Skip the alarm's next ring (skip true), or ring it again (false). */
data class SkipRequested(val alarmId: Long, val skip: Boolean) : EventUiEvent
object ModeSwitched : EventUiEvent
data class DuplicateRequested(val alarmId: Long) : EventUiEvent
data class EditRequested(val alarmId: Long) : EventUiEvent
data class BulkDeleteRequested(val alarmIds: List<Long>) : EventUiEvent
data class PendingActionHandled(val actionId: Long) : EventUiEvent

// ---- the view model's events to the screen

/**
 * Open the alarm editor for an alarm id (null for a new alarm); ActionDispatcher2 kind 4 names it
 * AlarmIdEvent, PeriodicCheckCoroutine NavigationEvent(target).
 */
data class EditAlarmEvent(@JvmField val alarmId: Long?) : AlarmListEvent
/** The alarm cannot be switched off: its code's cancellation lock is active. */
object CancellationLockActiveEvent : AlarmListEvent

// ---- coroutine bodies

/**
 * The list's view model's coroutine bodies under the name its init and refresh launch them by
 * (PeriodicCheckCoroutine): 0 feeds the alarm list; 2 the optimisation guide's hint; 3 the
 * missed-alarm flag; 4 opens the editor for a new alarm, selecting it once saved.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EventTask(vm: EventStateViewModel, completion: Any?, variant: Int): PeriodicCheckCoroutine = PeriodicCheckCoroutine(vm, variant.toByte())

/**
 * Kind 0 skips (or un-skips) an alarm's next ring; 1 opens the editor for an alarm; 2 opens it for a
 * new alarm or the given one. The (event, vm) form switches an alarm off unless its cancellation lock
 * holds it on.
 */
class EventActionTask private constructor(
    private val vm: EventStateViewModel,
    private val event: EventUiEvent,
    private val kind: Int
) : suspend (CoroutineScope) -> kotlin.Unit {
    constructor(vm: EventStateViewModel, event: EventUiEvent, completion: Any?, kind: Int) : this(vm, event, kind)
    constructor(event: ToggleRequested, vm: EventStateViewModel, completion: Any?) : this(vm, event, -1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val skip = event as SkipRequested
                val alarm = vm.context.loadAlarm(skip.alarmId) ?: return
                // Skipping holds off every ring up to and including the next one.
                vm.context.saveAlarm(alarm.copy(skipAlarmUntilTimeInMillis = if (skip.skip) alarm.nextAlarmTimeInMillis else null))
                vm.settings.schedule(alarm.alarmId)
            }
            1 -> vm.eventChannel.send(EditAlarmEvent((event as EditRequested).alarmId))
            2 -> vm.eventChannel.send(EditAlarmEvent((event as OpenRequested).alarmId))
            else -> {
                val id = (event as ToggleRequested).alarmId ?: return
                // isAlarmDueSoon is false while the next ring lies within the alarm's lock.
                if (!vm.network.isAlarmDueSoon(id)) {
                    vm.eventChannel.send(CancellationLockActiveEvent)
                    return
                }
                vm.context.updateAlarmState(id, false)
                vm.settings.schedule(id)
            }
        }
    }
}

/** Kind 0 deletes an alarm; 1 duplicates one (the copy is selected); 2 deletes several. */
class EventCommandTask(
    private val vm: EventStateViewModel,
    private val event: EventUiEvent,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> vm.settings.delete((event as DeleteRequested).alarmId)
            1 -> {
                val alarm = vm.context.loadAlarm((event as DuplicateRequested).alarmId) ?: return
                vm.cachedId = -1L
                val copy = alarm.copy(alarmId = 0L, nextAlarmTimeInMillis = 0L, skipAlarmUntilTimeInMillis = null)
                vm.settings.schedule(vm.context.saveAlarm(copy))
            }
            else -> for (id in (event as BulkDeleteRequested).alarmIds) vm.settings.delete(id)
        }
    }
}

/** Switches an alarm on or off as asked and sets or cancels its AlarmManager alarm. */
class ToggleTask(
    private val vm: EventStateViewModel,
    private val enabled: Boolean,
    private val alarmId: Long,
    completion: Any?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.context.updateAlarmState(alarmId, enabled)
        vm.settings.schedule(alarmId)
    }
}

/** When a toggle is done, the pair it remembered is done with. */
class CompletionCallback(private val vm: EventStateViewModel, private val kind: Int) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        vm.lastTimestamp = null
        vm.lastEnabled = null
    }
}

/** Whether switching this row's alarm on is a request the policy weighs apart: it is snoozed now. */
val AlarmItem.isLegal: Boolean get() = showSnooze

/**
 * The list screen's side of the view model: hands each new state to [onState] and each one-shot
 * event to [onEvent], on the main thread, until the returned handle is disposed.
 */
fun EventStateViewModel.observe(onState: (EventUiState) -> kotlin.Unit, onEvent: (Any?) -> kotlin.Unit): kotlinx.coroutines.DisposableHandle {
    val states = viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main.immediate) { stateFlow.collect { onState(it) } }
    val events = viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main.immediate) { eventFlow.collect { onEvent(it) } }
    return kotlinx.coroutines.DisposableHandle {
        states.cancel()
        events.cancel()
    }
}
