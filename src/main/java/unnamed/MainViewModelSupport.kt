package unnamed

import android.Manifest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The main screen's state: [isLoading] until the start route is known (the splash screen stays
 * while it is, DispatchingCallback.d), [startRoute] the route the navigation host starts with
 * (OnboardingRoute on a first run, else HomeRoute), [items] the permissions the alarms still lack
 * (checked while the screen is started), [missedAlarm] whether a missed alarm was detected.
 */
data class MainScreenState(
    @JvmField val isLoading: Boolean,
    @JvmField val startRoute: Any?,
    @JvmField val items: List<Any?>,
    @JvmField val missedAlarm: Boolean
)

/** What the main screen tells its view model. */
sealed interface MainScreenEvent

/** The screen is started: check its permissions on every tick until it is stopped. */
object StartEvent : MainScreenEvent

/** The screen is stopped. */
object StopEvent : MainScreenEvent

/** The missed-alarm notice was acknowledged. */
object PrimaryEvent : MainScreenEvent, Event

/** Set every alarm with AlarmManager again (after a permission came back). */
object SecondaryEvent : MainScreenEvent, Event

/** The version codes whose "what's new" needs nothing more from the start. */
object StatusCodes {
    /** The app's current version code: its "what's new" counts as shown on a fresh install. */
    const val CURRENT = 50

    @JvmField
    val KNOWN_CODES: Set<Int> = setOf(CURRENT)
}

/**
 * The start's bookkeeping of "what's new": [statusFlow] is the version code whose notes were last
 * shown (whatsNewLastShownVersionCode, 0 when none), [service] stores another.
 */
class AppController(@JvmField val service: VersionNoteService, private val preferences: PreferenceStore) {
    fun statusFlow(): Flow<Int> =
        preferences.data.map { it[AppServiceHub.WHATS_NEW_LAST_SHOWN_VERSION_CODE.intKey] ?: 0 }
}

/** Writes the last shown "what's new" version code through the settings repository. */
class VersionNoteService(private val settings: AppServiceHub) {
    /** Stores [code] as shown; a suspend call in its compiled form (COROUTINE_SUSPENDED or Unit). */
    fun sendCommand(code: Int, continuation: Continuation<Any?>): Any? {
        val write: suspend () -> Any? = { settings.updateIndex(code) }
        return write.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** A tick every [periodMillis] while collected (first at once). */
class TickSource(private val periodMillis: Long = 60_000L) {
    fun ticks(): Flow<Long> = flow {
        while (true) {
            emit(System.currentTimeMillis())
            delay(periodMillis)
        }
    }
}

/** The frame of MainViewModel.awaitReady: its label and the value it was resumed with. */
class AwaitReadyFrame(@JvmField val owner: MainViewModel, completion: Continuation<*>?) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.awaitReady(this)
    }
}

/** The main view model's coroutine bodies as suspend functions in their compiled form (for launch). */
abstract class MainTask : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend CoroutineScope.() -> Any? = { run(this) }
        return body.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}

/**
 * Kind 2: the start. Reads whether the introduction was finished, sets the start route (the alarm
 * list, or the onboarding on a first run) and ends the loading; then follows the missed-alarm flag.
 */
class InitTask(private val vm: MainViewModel, completion: Continuation<*>?, private val kind: Byte) : MainTask() {
    override suspend fun run(scope: CoroutineScope) {
        val stored = vm.state.data.first()
        val finished = stored[AppServiceHub.INTRODUCTION_FINISHED.booleanKey] ?: false
        vm.sealedUi.update { (it as MainScreenState).copy(isLoading = false, startRoute = if (finished) HomeRoute else OnboardingRoute) }
        vm.state.data.map { it[AppServiceHub.ALARM_MISSED_DETECTED.booleanKey] ?: false }.distinctUntilChanged()
            .collect { missed -> vm.sealedUi.update { (it as MainScreenState).copy(missedAlarm = missed) } }
    }
}

/**
 * Kind 0: awaitReady (the "what's new" bookkeeping); 1: while the screen is started, on every tick
 * the permissions the alarms lack go into the state; 2: the missed-alarm notice is cleared; 3: every
 * alarm is set with AlarmManager again.
 */
class MainViewModelTask(private val vm: MainViewModel, completion: Continuation<*>?, private val kind: Byte) : MainTask() {
    override suspend fun run(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> awaitReady()
            1 -> vm.tick.ticks().collect {
                val missing = if (vm.permission.exactAlarmsAllowed()) emptyList<Any?>() else listOf<Any?>(Manifest.permission.SCHEDULE_EXACT_ALARM)
                vm.sealedUi.update { (it as MainScreenState).copy(items = missing) }
            }
            2 -> vm.datastreamReader.setMissed(false)
            else -> for (alarm in vm.alarmRepository.getAlarmFlow().first()) vm.workDispatcher.schedule(alarm.alarmId)
        }
    }

    /** MainViewModel.awaitReady called through its compiled frame. */
    private suspend fun awaitReady() {
        val call: suspend () -> Any? = { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { vm.awaitReady(it) } }
        call()
    }
}
