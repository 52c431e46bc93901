package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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

/**
 * The emergency task of a ringing alarm, or its preview from the settings screen ([forAlarm] false).
 * For an alarm, the alarm is muted while the task runs: the mute broadcast goes out at the start and
 * after each match, and [countdown] runs from 1 to 0 over the mute's seconds (PollingCoroutine's
 * countdown between rounds). [onCompleted] runs once the required matches are done.
 */
class EmergencyTaskViewModel(
    initial: EmergencyTaskConfig,
    private val context: Context,
    private val scope: CoroutineScope,
    @JvmField val forAlarm: Boolean,
    private val onCompleted: () -> Unit,
) {
    /** The task now (an EmergencyTaskConfig); the screen recomposes when it changes. */
    @JvmField
    val task = MutableState(initial)

    /** The countdown of the mute between rounds, 1 to 0. */
    @JvmField
    val countdown = MutableState(0f)

    var feedbackJob: Job? = null
        private set

    init {
        if (forAlarm) startCountdown()
    }

    val current: EmergencyTaskConfig get() = task.getValue() as EmergencyTaskConfig

    fun onEvent(event: TaskEvent) {
        when (event) {
            is TaskValueChanged -> task.setValue(EmergencyTaskRules.valueChanged(current, event.value))
            is TaskValueConfirmed -> {
                val before = current
                val after = EmergencyTaskRules.confirm(before, Random.Default)
                if (after === before) return
                task.setValue(after)
                if (after.isCompleted) {
                    feedbackJob?.cancel()
                    countdown.setValue(0f)
                    onCompleted()
                } else if (forAlarm) {
                    startCountdown()
                }
            }
        }
    }

    /** Mutes the alarm (the broadcast) and counts its seconds down; a new one replaces the last. */
    private fun startCountdown() {
        feedbackJob?.cancel()
        feedbackJob = scope.launch {
            sendMute(context)
            countdown.setValue(1f)
            for (step in 0 until COUNTDOWN_STEPS) {
                delay(1000L)
                countdown.setValue((COUNTDOWN_STEPS - 1 - step) / COUNTDOWN_STEPS.toFloat())
            }
            delay(1000L)
        }
    }

    companion object {
        const val ACTION_MUTE = "com.example.qralarm.EMERGENCY_TASK_ALARM_MUTE"
        const val COUNTDOWN_STEPS = 10

        /** How long one mute broadcast silences the alarm: the countdown and its last second. */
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
