package com.zentaza.qralarm.alarm.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.zentaza.qralarm.alarm.receiver.AlarmReceiver
import com.zentaza.qralarm.alarm.service.AlarmService
import com.zentaza.qralarm.app.QRAlarmApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.AlarmActivityWindowHelper
import unnamed.AlarmData
import unnamed.AlarmLambda
import unnamed.AlarmRoute
import unnamed.AlarmViewModel
import unnamed.MutableState
import unnamed.Composer
import unnamed.CoroutineLauncher
import unnamed.EmergencySettingsValues
import unnamed.EmergencyTaskRules
import unnamed.TaggedFunction
import unnamed.EmergencyTaskViewModel
import unnamed.NavHost
import unnamed.OneTimeSchedule
import unnamed.OpenUriAfterAlarmCoroutine
import unnamed.PreferenceStore
import unnamed.RingState
import unnamed.RouteId
import unnamed.RouteState
import unnamed.TextComposables

/**
 * The ring screen, shown over the lock screen: its navigation ([navigation], an [AlarmData])
 * starts at the alarm's [AlarmRoute] (label, time, snooze, dismiss or scan code, emergency task,
 * temporary mute); scanning the code ([RouteState]) and the emergency task ([RouteId]) open on
 * top. Each route's content is the app's [AlarmLambda] entry. Snooze and dismiss go through the
 * app's [AlarmViewModel] and stop the ringing [AlarmService].
 */
class AlarmActivity : Activity(), CoroutineScope {
    /** Set once the alarm was dismissed (the ring screen then offers nothing more). */
    @JvmField
    var alarmDismissed = false

    /** Open the main screen when this screen finishes (it was opened from the app, not by the alarm). */
    @JvmField
    var returnToMainActivity = false

    lateinit var viewModel: AlarmViewModel
        private set

    /** The screen's navigation: the ring screen at the bottom, the scan screen or emergency task on top. */
    lateinit var navigation: AlarmData
        private set

    /** The screen's coroutines (its lifecycle scope): cancelled when it is destroyed. */
    @JvmField
    val scope: CoroutineScope = MainScope()

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    private val dismissed = MutableStateFlow(false)
    private var alarmId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 27) {
            AlarmActivityWindowHelper.showWhenLocked(this)
            AlarmActivityWindowHelper.turnScreenOn(this)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel = QRAlarmApplication.component(this).createViewModel()
        ring(intent)
        Composer.setContent(this, { composer: Any?, _: Any? ->
            NavHost.display(navigation.current(), { route: Any? -> entry(route) }, composer as Composer)
            Unit
        })
    }

    /**
     * The screen is open (singleInstance) when an alarm rings again (its snooze ended) or another
     * alarm rings: it shows that ring afresh.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        closeEmergencyTask()
        alarmDismissed = false
        dismissed.value = false
        viewModel.ringState.value = RingState(null, null, false)
        ring(intent)
    }

    /** The ring of the alarm that intent names: the ring screen at the bottom of the navigation, the alarm loaded. */
    private fun ring(intent: Intent) {
        alarmId = intent.getLongExtra(AlarmReceiver.EXTRA_ALARM_ID, -1L)
        returnToMainActivity = intent.getBooleanExtra(EXTRA_RETURN_TO_MAIN, false)
        navigation = AlarmData(AlarmRoute(alarmId))
        scope.launch { viewModel.loadAlarm(alarmId) }
    }

    /** The content of a route: (route, composer, changed). */
    private fun entry(route: Any?): Any = when (route) {
        is AlarmRoute -> AlarmLambda(this, alarmId, navigation, 0.toByte())
        is RouteState -> AlarmLambda(this, alarmId, navigation, 1.toByte())
        is RouteId -> AlarmLambda(this, alarmId, navigation, 2.toByte())
        else -> { _: Any?, c: Any?, _: Any? ->
            TextComposables.text(getString(com.zentaza.qralarm.R.string.ring_emergency_task), null, 16L, null, 0L, 0L, null, 0L, 0,
                true, 0, 0, null, c as Composer, 0, 0, 0)
            Unit
        }
    }

    /** The emergency task while it runs (set once its screen has started it); its screen reads it as state. */
    val emergencyTask: EmergencyTaskViewModel? get() = emergencyState.value as EmergencyTaskViewModel?

    /** The matches the running emergency task needs. */
    var emergencyRequiredMatches = 0
        private set

    /** The running emergency task: written when it starts, so its screen composes again with it. */
    private val emergencyState = MutableState(null)
    private var emergencyStarting = false

    /**
     * Starts the emergency task with the global settings (slider range, required matches); with
     * "disable repeating alarms" set, a repeating alarm is not dismissed this way, and its screen
     * closes ([onBack]). The task mutes the alarm while it runs; its last match runs [onDone].
     */
    fun startEmergencyTask(alarmId: Long, onBack: Function0<Any?>, onDone: Function0<Any?>) {
        if (emergencyStarting) return
        emergencyStarting = true
        scope.launch {
            val component = QRAlarmApplication.component(this@AlarmActivity)
            val settings = EmergencySettingsValues.read(component.contextProvider.get() as PreferenceStore)
            val alarm = viewModel.state.alarm
            if (settings.disableRepeatingAlarms && alarm != null && alarm.repeatingAlarmDays !is OneTimeSchedule) {
                android.widget.Toast.makeText(this@AlarmActivity, com.zentaza.qralarm.R.string.emergency_not_for_repeating, android.widget.Toast.LENGTH_LONG).show()
                onBack.invoke()
                return@launch
            }
            emergencyRequiredMatches = settings.requiredMatches
            val task = EmergencyTaskRules.start(settings.sliderRange, settings.requiredMatches, kotlin.random.Random.Default)
            val alarmEvents = TaggedFunction(this@AlarmActivity, { onBack.invoke() }, 26.toByte())
            val model = EmergencyTaskViewModel(task, scope, alarmEvents) { onDone.invoke() }
            emergencyState.value = model
        }
    }

    /** Ends the emergency task (its screen is left). */
    fun closeEmergencyTask() {
        emergencyTask?.feedbackJob?.cancel()
        emergencyStarting = false
        emergencyState.value = null
    }

    /** Snooze: one snooze fewer, the alarm set at now + its snooze length; the service stops. */
    fun snoozeAlarm(alarmId: Long) {
        scope.launch {
            if (viewModel.snooze(alarmId) != null) AlarmService.stop(this@AlarmActivity)
        }
    }

    /** Temporary mute: the alarm is silent for its seconds, then rings again. */
    fun muteTemporarily(seconds: Int) {
        if (seconds <= 0) return
        AlarmService.mute(this, seconds)
        viewModel.setMuted(true)
        scope.launch {
            delay(seconds * 1000L)
            viewModel.setMuted(false)
        }
    }

    /** Dismiss: the alarm stops; with open-code-link set the code's link opens, else the screen closes. */
    fun dismissAlarm(alarmId: Long) {
        val alarm = viewModel.state.alarm
        val link = alarm?.assignedCode?.value
        if (alarm != null && alarm.isOpenCodeLinkEnabled && link != null) {
            val holder = Ref.ObjectRef<Any?>()
            holder.element = if (link.startsWith("http://") || link.startsWith("https://")) link else "http://$link"
            CoroutineLauncher.launch(scope, null, null, OpenUriAfterAlarmCoroutine(this, alarmId, holder, null, 1.toByte()), 3)
            return
        }
        scope.launch {
            finishAlarm(alarmId)
            finish()
            if (returnToMainActivity) startActivity(android.content.Intent(this@AlarmActivity, com.zentaza.qralarm.app.activity.MainActivity::class.java))
        }
    }

    /**
     * Stops the ringing alarm for good: the service stops, and the alarm is finished (one-time:
     * disabled; repeating: set at its next occurrence).
     */
    fun stopAlarm(alarmId: Long, continuation: Continuation<Any?>): Any? {
        val stop: suspend () -> Unit = { finishAlarm(alarmId) }
        @Suppress("UNCHECKED_CAST")
        return stop.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun finishAlarm(alarmId: Long) {
        alarmDismissed = true
        AlarmService.stop(this)
        viewModel.dismiss(alarmId)
        dismissed.value = true
    }

    /** Suspends until the alarm is dismissed. */
    suspend fun awaitDismiss(alarmTime: Long) {
        dismissed.first { it }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** Compose's stability marker of the class. */
        @JvmField
        val stability = 0

        const val EXTRA_RETURN_TO_MAIN = "returnToMainActivity"
    }
}
