package com.zentaza.qralarm.alarm.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.zentaza.qralarm.alarm.receiver.AlarmReceiver
import com.zentaza.qralarm.alarm.service.AlarmService
import com.zentaza.qralarm.app.QRAlarmApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AlarmAction
import unnamed.AlarmActivityWindowHelper
import unnamed.AlarmRoute
import unnamed.AlarmScanScreen
import unnamed.AlarmViewModel
import unnamed.BackStack
import unnamed.Composer
import unnamed.CoroutineLauncher
import unnamed.EmergencySettingsValues
import unnamed.EmergencyTaskRules
import unnamed.TaggedFunction
import unnamed.db2
import unnamed.EmergencyTaskScreen
import unnamed.EmergencyTaskViewModel
import unnamed.NavHost
import unnamed.OneTimeSchedule
import unnamed.OpenUriAfterAlarmCoroutine
import unnamed.PreferenceStore
import unnamed.RouteId
import unnamed.RouteState
import unnamed.Scheduler
import unnamed.StringHolder
import unnamed.SuspendAction
import unnamed.TextComposables

/**
 * The ring screen, shown over the lock screen: its back stack starts at the alarm's [AlarmRoute]
 * (label, time, snooze, dismiss or scan code, emergency task, temporary mute); scanning the code
 * ([RouteState]) and the emergency task ([RouteId]) are pushed on top. Snooze and dismiss go through
 * the app's [AlarmViewModel] and stop the ringing [AlarmService].
 */
class AlarmActivity : Activity() {
    /** Set once the alarm was dismissed (the ring screen then offers nothing more). */
    @JvmField
    var alarmDismissed = false

    /** Open the main screen when this screen finishes (it was opened from the app, not by the alarm). */
    @JvmField
    var returnToMainActivity = false

    lateinit var viewModel: AlarmViewModel
        private set

    /** The screens over each other, the ring screen at the bottom. */
    lateinit var backStack: BackStack
        private set

    @JvmField
    val scope: CoroutineScope = MainScope()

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
        alarmId = intent.getLongExtra(AlarmReceiver.EXTRA_ALARM_ID, -1L)
        returnToMainActivity = intent.getBooleanExtra(EXTRA_RETURN_TO_MAIN, false)
        viewModel = QRAlarmApplication.component(this).createViewModel()
        backStack = BackStack(AlarmRoute(alarmId))
        scope.launch { viewModel.loadAlarm(alarmId) }
        Composer.setContent(this, { composer: Any?, _: Any? ->
            NavHost.display(backStack, { route: Any? -> entry(route) }, composer as Composer)
            Unit
        })
    }

    /** The content of a route: (route, composer, changed). */
    private fun entry(route: Any?): (Any?, Any?, Any?) -> Any? = when (route) {
        is AlarmRoute -> { r, c, _ ->
            val id = (r as AlarmRoute).idOfAlarm
            Scheduler.schedule(
                id, !alarmDismissed,
                SuspendAction { snooze(id) },
                SuspendAction { backStack.add(RouteState(id, true)) },
                SuspendAction { dismiss(id) },
                SuspendAction { openEmergencyTask(id) },
                c as Composer, 0
            )
            Unit
        }
        is RouteState -> { r, c, _ ->
            val state = r as RouteState
            AlarmScanScreen.await(state.alarmId, state.enabled, AlarmAction { dismiss(state.alarmId) }, SuspendAction { backStack.removeAt(backStack.size - 1) }, c as Composer, 0)
            Unit
        }
        is RouteId -> { _, c, _ ->
            val model = emergencyTask
            if (model != null) EmergencyTaskScreen.show(model, emergencyRequiredMatches, db2 { closeEmergencyTask() }, c as Composer)
            Unit
        }
        else -> { r, c, _ ->
            TextComposables.text(getString(com.zentaza.qralarm.R.string.ring_emergency_task), null, 16L, null, 0L, 0L, null, 0L, 0,
                true, 0, 0, null, c as Composer, 0, 0, 0)
            Unit
        }
    }

    /** The emergency task while it runs (set when its screen opens). */
    var emergencyTask: EmergencyTaskViewModel? = null
        private set
    private var emergencyRequiredMatches = 0

    /**
     * Opens the emergency task with the global settings (slider range, required matches); with
     * "disable repeating alarms" set, a repeating alarm is not dismissed this way. The task mutes
     * the alarm while it runs, and its last match dismisses the alarm through [dismiss].
     */
    private fun openEmergencyTask(alarmId: Long) {
        scope.launch {
            val component = QRAlarmApplication.component(this@AlarmActivity)
            val settings = EmergencySettingsValues.read(component.contextProvider.get() as PreferenceStore)
            val alarm = viewModel.state.alarm
            if (settings.disableRepeatingAlarms && alarm != null && alarm.repeatingAlarmDays !is OneTimeSchedule) {
                android.widget.Toast.makeText(this@AlarmActivity, com.zentaza.qralarm.R.string.emergency_not_for_repeating, android.widget.Toast.LENGTH_LONG).show()
                return@launch
            }
            emergencyTask?.feedbackJob?.cancel()
            emergencyRequiredMatches = settings.requiredMatches
            val task = EmergencyTaskRules.start(settings.sliderRange, settings.requiredMatches, kotlin.random.Random.Default)
            val alarmEvents = TaggedFunction(this@AlarmActivity, db2 { closeEmergencyTask() }, 26.toByte())
            emergencyTask = EmergencyTaskViewModel(task, scope, alarmEvents) { dismiss(alarmId) }
            backStack.add(RouteId(alarmId))
        }
    }

    private fun closeEmergencyTask() {
        emergencyTask?.feedbackJob?.cancel()
        emergencyTask = null
        backStack.removeAt(backStack.size - 1)
    }

    private fun snooze(alarmId: Long) {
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
    private fun dismiss(alarmId: Long) {
        val alarm = viewModel.state.alarm
        val link = alarm?.assignedCode?.value
        if (alarm != null && alarm.isOpenCodeLinkEnabled && link != null) {
            val holder = StringHolder()
            holder.value = if (link.startsWith("http://") || link.startsWith("https://")) link else "http://$link"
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
