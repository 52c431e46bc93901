package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * What StateRefreshDispatcher's app kinds write into, as its casts name them: kind 0 the ring
 * screen's status, 3 a screen's effects, 4 the next alarm with the list, 10 a host's visibility,
 * 11 an alignment state, and the last kind an action handler.
 */

/** A ringing alarm's status as the ring screen follows it (kind 0). */
data class RingingAlarm(
    val label: String?,
    val isRinging: Boolean,
    val isSoundEnabled: Boolean,
    val isRingtoneShown: Boolean,
    val ringtone: RingtoneInfo?,
    val snoozeState: SnoozeStatus
)

/** The sound an alarm rings with, by its title. */
data class RingtoneInfo(val title: String?)

/** Whether the alarm is snoozed, the snoozes left and the end of the snooze. */
data class SnoozeStatus(val isAlarmSnoozed: Boolean, val remainingSnoozes: Int, val snoozedUntil: Long?)

/** A text for the screen: given as is, or a string resource. */
sealed interface UiText

data class DynamicUiText(val value: String) : UiText

data class ResourceUiText(val id: Int) : UiText

/** The ring screen's status: why it rings, the sound's name, the time shown, and what it offers. */
data class AlarmStatusUi(
    val reason: UiText?,
    val ringtoneName: String?,
    val time: Long,
    val isSnoozed: Boolean,
    val isSnoozable: Boolean,
    val showReason: Boolean,
    val showRingtone: Boolean
)

/** The ring screen's status holder: the last alarm status, whether the screen is locked, whether it was snoozed. */
class AlarmViewState(
    @JvmField var alarm: RingingAlarm?,
    @JvmField var locked: Boolean,
    @JvmField var wasSnoozed: Boolean,
    @JvmField val state: MutableStateFlow<AlarmStatusUi>
)

/** A screen's one-shot effects (kind 3). */
sealed interface ScreenEffect

data class ForwardedEffect(val payload: Any?) : ScreenEffect

data class RelayedEffect(val payload: Any?) : ScreenEffect

object SignalEffect : ScreenEffect

/** Where kind 3 routes effects: [effects] the forwarded and relayed ones, [signals] a tick per signal. */
class ScreenState(@JvmField val effects: MutableSharedFlow<ScreenEffect>, @JvmField val signals: MutableSharedFlow<kotlin.Unit>)

/** The next alarm with the list it comes from (kind 4). */
data class NextAlarm(val alarm: Alarm?, val alarms: List<Alarm>)

/** The next alarm and the alarms, as a screen shows them. */
data class AlarmListState(val nextAlarm: Alarm?, val alarms: List<Alarm>)

class AlarmListHolder(@JvmField val state: MutableStateFlow<AlarmListState>)

/** Something shown until kind 10 hides it. */
class ShownHost(@JvmField val isShown: MutableState)

/** An event a screen's alignment follows (kind 11). */
interface Event

/** An alignment choice. */
class AlignmentFactory(@JvmField val name: String)

object PrimaryAlignment {
    @JvmField
    val value = AlignmentFactory("primary")
}

object SecondaryAlignment {
    @JvmField
    val value = AlignmentFactory("secondary")
}

/** A screen state of one alignment. */
data class AlignmentUiState(val alignment: AlignmentFactory?) {
    companion object {
        @JvmStatic
        fun updated(state: AlignmentUiState, alignment: AlignmentFactory): AlignmentUiState = state.copy(alignment = alignment)
    }
}

class AlignmentStateHolder(@JvmField val state: MutableStateFlow<Any?>)

/** An action the last kind hands its handler under the handler's lock. */
interface HandlerAction

data class ActionWithData(val data: Any?) : HandlerAction

/** The data an ActionWithData carries before it is wrapped in a Processor. */
data class Alarm2(val value: Any?)

/** Wraps an action's data for the handler. */
data class Processor(val value: Alarm2)

/** Handles actions one at a time under [lock]; [processor] is the last data wrapped for it. */
class ActionHandler(@JvmField val lock: Any, private val handler: (HandlerAction) -> kotlin.Unit) {
    @JvmField
    var processor: Processor? = null

    fun handle(action: HandlerAction) = handler(action)
}
