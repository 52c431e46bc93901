package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.random.Random

/**
 * An event of the emergency task screen, handled by TaggedFunction kind 27: back, dismiss (the
 * task's hint), the slider moved ([TaskValueChanged]) and the slider let go at its value.
 */
open class EmergencyTaskEvent

object EmergencyTaskBackEvent : EmergencyTaskEvent() {
    override fun toString() = "OnBack"
}

/** The task's hint was dismissed (kind 27 sets the state's first field). */
object EmergencyTaskDismissEvent : EmergencyTaskEvent() {
    override fun toString() = "OnDismiss"
}

/** The slider was let go at its current value: a match when it equals the target. */
object EmergencyValueConfirmedEvent : EmergencyTaskEvent() {
    override fun toString() = "OnTaskValueConfirmed"
}

/** An event of the emergency alarm screen, handled by TaggedFunction kind 26: mute the alarm, or back. */
open class EmergencyAlarmEvent

/** The emergency task asks for the ringing alarm to be muted (kind 26 sends the mute broadcast). */
object MuteAlarmEvent : EmergencyAlarmEvent() {
    override fun toString() = "MuteAlarmEvent"
}

object EmergencyAlarmBackEvent : EmergencyAlarmEvent() {
    override fun toString() = "OnBack"
}

/** A new emergency task (the rounds themselves are TaggedFunction kind 27's). */
object EmergencyTaskRules {
    /** A new task: a target other than the slider's start (the range's first value). */
    @JvmStatic
    fun start(range: IntRange, requiredMatches: Int, random: Random): EmergencyTaskConfig {
        require(range.first < range.last) { "the slider range $range has a single value" }
        var target: Int
        do {
            target = random.nextInt(range.first, range.last + 1)
        } while (target == range.first)
        return EmergencyTaskConfig(range, target, range.first, requiredMatches, false)
    }
}

/** PollingCoroutine's name for the emergency task screen's state. */
typealias FadeState = EmergencyTaskState

/**
 * The emergency task screen's state: whether its hint was dismissed, the task, and the countdown of
 * the alarm's mute between rounds (1 to 0).
 */
class EmergencyTaskState(
    @JvmField val hintDismissed: Boolean,
    @JvmField val task: EmergencyTaskConfig,
    @JvmField val progress: Float
) {
    companion object {
        /**
         * Kotlin's copy$default: a set bit 2 keeps the source's task, a set bit 4 its progress; a set
         * bit 1 keeps hintDismissed, an unset one sets it (the one caller that writes it dismisses).
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyWith(source: EmergencyTaskState, task: EmergencyTaskConfig?, progress: Float?, flags: Int): EmergencyTaskState =
            EmergencyTaskState(
                if ((flags and 1) != 0) source.hintDismissed else true,
                if ((flags and 2) != 0) source.task else task!!,
                if ((flags and 4) != 0) source.progress else progress!!
            )
    }

    override fun toString() = "EmergencyTaskState(hintDismissed=$hintDismissed, task=$task, progress=$progress)"
}

/** The screen's state flow: written by compare-and-set (h); the screen recomposes when it changes. */
class FadeStateHolder(initial: EmergencyTaskState) : StateFlowHandle {
    private val holder = MutableState(initial)

    @Synchronized
    override fun getValue(): Any? = holder.getValue()

    @Synchronized
    override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        if (holder.getValue() !== expect) return false
        holder.setValue(update)
        return true
    }
}

/** The read-only view of the state (asStateFlow): X is the state flow it shows. */
class EmergencyTaskStateView(@JvmField val X: FadeStateHolder) {
    fun getValue(): Any? = X.getValue()
}

/** The task's settings: enabled when it runs for a ringing alarm, which it mutes between rounds (PollingCoroutine). */
class EmergencyTaskSettings(@JvmField val enabled: Boolean)

/**
 * The emergency task of a ringing alarm, or its preview from the settings screen ([alarmEvents]
 * null). Its rounds are TaggedFunction kind 27 (the screen's onEvent). For an alarm the alarm is
 * muted while the task runs: PollingCoroutine sends [MuteAlarmEvent] to [alarmEvents] (TaggedFunction
 * kind 26: the mute broadcast) at the start and after each match, and counts the mute's seconds down
 * in the state's progress. [onCompleted] runs once the required matches are done (ViewModelCoroutine
 * kind 8).
 */
class EmergencyTaskViewModel(
    initial: EmergencyTaskConfig,
    scope: CoroutineScope,
    alarmEvents: Function1<Any?, Any?>?,
    private val onCompleted: () -> Unit,
) : ViewModel(scope) {
    @JvmField
    val mutableState = FadeStateHolder(EmergencyTaskState(false, initial, 0f))

    @JvmField
    val state = EmergencyTaskStateView(mutableState)

    @JvmField
    val settings = EmergencyTaskSettings(alarmEvents != null)

    /** Where PollingCoroutine sends its events (send(continuation, event)). */
    @JvmField
    val events = Events(alarmEvents)

    /** The running mute countdown (PollingCoroutine), if any. */
    @JvmField
    var feedbackJob: CoroutineJob? = null

    init {
        if (settings.enabled) {
            val job = Builders.launch(ArrangementDefaults.viewModelScope(this), null, null, PollingCoroutine(this, null), 3)
            job.invokeOnCompletion(ViewModelCallback(this, 3.toByte()))
            feedbackJob = job
        }
    }

    val current: EmergencyTaskConfig get() = (state.getValue() as EmergencyTaskState).task

    val countdown: Float get() = (state.getValue() as EmergencyTaskState).progress

    val hintDismissed: Boolean get() = (state.getValue() as EmergencyTaskState).hintDismissed

    /** The task is done: the mute countdown stops and [onCompleted] runs. */
    fun complete() {
        feedbackJob?.cancel()
        feedbackJob = null
        onCompleted()
    }

    /** The view model's event sink: each event goes to the alarm screen's handler (kind 26), if any. */
    class Events(private val handler: Function1<Any?, Any?>?) {
        fun send(continuation: kotlin.coroutines.Continuation<*>?, event: Any?): Any? {
            handler?.invoke(event)
            return kotlin.Unit
        }
    }

    companion object {
        const val ACTION_MUTE = "com.example.qralarm.EMERGENCY_TASK_ALARM_MUTE"
        const val COUNTDOWN_STEPS = 10

        /** How long one mute broadcast silences the alarm: PollingCoroutine's countdown and its last second. */
        const val MUTE_SECONDS = COUNTDOWN_STEPS + 1
    }
}

/** The emergency task's completion handlers (kind 3: the mute countdown ended, so none runs). */
class ViewModelCallback(private val model: EmergencyTaskViewModel, private val kind: Byte) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        val job = model.feedbackJob
        if (job != null && job.isCompleted) model.feedbackJob = null
    }
}

/** The emergency task's coroutines (kind 8: the required matches are done, so the task completes). */
class ViewModelCoroutine(
    private val model: EmergencyTaskViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.complete()
    }
}
