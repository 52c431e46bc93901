package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.random.Random

/** An event of the emergency task screen (TaskValueChanged: the slider moved). */
open class TaskEvent

/** The slider was let go at its current value: a match when it equals the target. */
object TaskValueConfirmed : TaskEvent() {
    override fun toString() = "OnTaskValueConfirmed"
}

/**
 * The round rules of the emergency task (TaggedFunction kind 27 in the first commit): the slider's
 * value is set with copy flags 27; a confirmed value equal to the target counts one match; the last
 * match completes the task (flags 7), any other match asks for a new target other than the value
 * just matched (flags 21). A wrong value counts none.
 */
object EmergencyTaskRules {
    /** A new task: a target other than the slider's start (the range's first value). */
    @JvmStatic
    fun start(range: IntRange, requiredMatches: Int, random: Random): EmergencyTaskConfig =
        EmergencyTaskConfig(range, newTarget(range, range.first, random), range.first, requiredMatches, false)

    @JvmStatic
    fun valueChanged(task: EmergencyTaskConfig, value: Int): EmergencyTaskConfig =
        EmergencyTaskConfig.copy(task, 0, value, 0, 27)

    /** The task after the slider was let go: unchanged (the same object) on a miss. */
    @JvmStatic
    fun confirm(task: EmergencyTaskConfig, random: Random): EmergencyTaskConfig {
        if (task.isCompleted || task.currentValue != task.targetValue) return task
        val remaining = task.remainingMatches - 1
        if (remaining <= 0) return EmergencyTaskConfig.copy(task, 0, 0, 0, 7)
        return EmergencyTaskConfig.copy(task, newTarget(task.valueRange, task.currentValue, random), 0, remaining, 21)
    }

    /** A value of range other than [current]; the range must hold another value. */
    @JvmStatic
    fun newTarget(range: IntRange, current: Int, random: Random): Int {
        require(range.first < range.last) { "the slider range $range has a single value" }
        var target: Int
        do {
            target = random.nextInt(range.first, range.last + 1)
        } while (target == current)
        return target
    }
}

/** TaggedFunction kind 26's MuteAlarmEvent: the emergency task asks for the alarm to be muted. */
object MuteAlarmEvent {
    override fun toString() = "MuteAlarmEvent"
}

/** The emergency task screen's state: the task, and the countdown of the mute between rounds (1 to 0). */
class FadeState(@JvmField val task: EmergencyTaskConfig, @JvmField val progress: Float) {
    companion object {
        /** copy$default: a set bit 2 keeps the source's task, a set bit 4 its progress. */
        @JvmStatic
        fun copyWith(source: FadeState, task: EmergencyTaskConfig?, progress: Float, flags: Int): FadeState =
            FadeState(if ((flags and 2) != 0) source.task else task!!, if ((flags and 4) != 0) source.progress else progress)
    }

    override fun toString() = "EmergencyTaskState(task=$task, progress=$progress)"
}

/** A state value that the screen recomposes on, written by compare-and-set (StateFlow's form). */
class FadeStateHolder(initial: FadeState) {
    private val holder = MutableState(initial)

    @Synchronized
    fun getValue(): Any? = holder.getValue()

    @Synchronized
    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        if (holder.getValue() !== expect) return false
        holder.setValue(update)
        return true
    }
}

/**
 * The emergency task of a ringing alarm, or its preview from the settings screen ([forAlarm] false).
 * For an alarm, the alarm is muted while the task runs: PollingCoroutine sends [MuteAlarmEvent] (the
 * mute broadcast) at the start and after each match, and counts the mute's seconds down in
 * [state]'s progress. [onCompleted] runs once the required matches are done.
 */
class EmergencyTaskViewModel(
    initial: EmergencyTaskConfig,
    private val context: Context,
    private val scope: CoroutineScope,
    @JvmField val forAlarm: Boolean,
    private val onCompleted: () -> Unit,
) {
    /** The task and the countdown ([FadeState]); the screen recomposes when it changes. */
    @JvmField
    val state = FadeStateHolder(FadeState(initial, 0f))

    /** Where PollingCoroutine sends its events (send(continuation, event)). */
    @JvmField
    val events = Events()

    var feedbackJob: Job? = null
        private set

    init {
        if (forAlarm) startCountdown()
    }

    val current: EmergencyTaskConfig get() = (state.getValue() as FadeState).task

    val countdown: Float get() = (state.getValue() as FadeState).progress

    fun onEvent(event: TaskEvent) {
        when (event) {
            is TaskValueChanged -> update { EmergencyTaskRules.valueChanged(it, event.value) }
            is TaskValueConfirmed -> {
                val before = current
                val after = EmergencyTaskRules.confirm(before, Random.Default)
                if (after === before) return
                update { after }
                if (after.isCompleted) {
                    feedbackJob?.cancel()
                    feedbackJob = null
                    onCompleted()
                } else if (forAlarm) {
                    startCountdown()
                }
            }
        }
    }

    private fun update(change: (EmergencyTaskConfig) -> EmergencyTaskConfig) {
        var old: Any?
        do {
            old = state.getValue()
        } while (!state.compareAndSet(old, FadeState.copyWith(old as FadeState, change(old.task), 0f, 5)))
    }

    /** Mutes the alarm and counts its seconds down (PollingCoroutine); a new one replaces the last. */
    private fun startCountdown() {
        feedbackJob?.cancel()
        feedbackJob = CoroutineLauncher.launch(scope, null, null, PollingCoroutine(this, null), 3)
    }

    /** The view model's event sink: [MuteAlarmEvent] sends the mute broadcast (TaggedFunction kind 26). */
    inner class Events {
        fun send(continuation: kotlin.coroutines.Continuation<*>?, event: Any?): Any? {
            if (event === MuteAlarmEvent) sendMute(context)
            return kotlin.Unit
        }
    }

    companion object {
        const val ACTION_MUTE = "com.example.qralarm.EMERGENCY_TASK_ALARM_MUTE"
        const val COUNTDOWN_STEPS = 10

        /** How long one mute broadcast silences the alarm: PollingCoroutine's countdown and its last second. */
        const val MUTE_SECONDS = COUNTDOWN_STEPS + 1

        /** TaggedFunction kind 26's MuteAlarmEvent: the broadcast, delivered to this app only. */
        @JvmStatic
        fun sendMute(context: Context) {
            val intent = Intent(ACTION_MUTE)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }
    }
}
