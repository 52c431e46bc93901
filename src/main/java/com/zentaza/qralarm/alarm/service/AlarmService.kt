package com.zentaza.qralarm.alarm.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import com.zentaza.qralarm.R
import com.zentaza.qralarm.alarm.activity.AlarmActivity
import com.zentaza.qralarm.alarm.receiver.AlarmReceiver
import com.zentaza.qralarm.app.QRAlarmApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import android.content.IntentFilter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.Alarm
import unnamed.AlarmPlayer
import unnamed.AlarmServiceContinuation
import unnamed.AppServiceHub
import unnamed.EmergencyTaskViewModel
import unnamed.PointerDispatcher
import unnamed.ReceiverHolder
import unnamed.ReceiverListener
import unnamed.ResultUtils

/**
 * Rings a fired alarm: a foreground service whose notification carries a full-screen intent to
 * [AlarmActivity] (which it also starts while the device is in use); it marks the alarm running
 * and plays its sound and vibration until the activity snoozes or dismisses it (stop), or mutes it
 * for a while.
 */
class AlarmService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The ringing alarm's controller (PointerDispatcher's alarm-sound kind): source the emergency
     * mute receiver, controller the [player], coordinates the alarm, parent the alarm stream's
     * volumes (the AudioManager and the volume saved while the alarm sets its own).
     */
    var ringing: PointerDispatcher? = null
        private set

    /** The sound and vibration of the ringing alarm. */
    val player: AlarmPlayer? get() = ringing?.controller as AlarmPlayer?

    /** The alarm processAlarm loads, and whether it then opens the ring screen (its frame keeps no locals). */
    private var processedAlarmId = -1L
    private var processShowsActivity = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running = this
    }

    private var muteJob: kotlinx.coroutines.Job? = null

    /** Whether the emergency task keeps the alarm silent now. */
    var emergencyMuted = false
        private set

    /** Temporary mute, or the emergency task's mute broadcast (renewed by each one): silent for [seconds], then it rings again. */
    private fun silence(seconds: Int, emergency: Boolean) {
        val controller = ringing ?: return
        val receivers = controller.source as ReceiverHolder
        val registration = receivers.owner ?: return
        val muteScope = CoroutineScope((registration.coordinates as kotlinx.coroutines.Job) + Dispatchers.Main)
        muteJob?.cancel()
        (controller.controller as AlarmPlayer).stop()
        emergencyMuted = emergency
        muteJob = muteScope.launch {
            kotlinx.coroutines.delay(seconds * 1000L)
            emergencyMuted = false
            controller.playAlarm()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_STOP -> stopRinging()
            ACTION_MUTE -> mute(intent.getIntExtra(EXTRA_SECONDS, 0))
            else -> {
                val alarmId = intent?.getLongExtra(AlarmReceiver.EXTRA_ALARM_ID, -1L) ?: -1L
                if (alarmId < 0L) {
                    stopSelf()
                    return START_NOT_STICKY
                }
                goForeground(alarmId)
                scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { processAlarm(alarmId, true, it) } }
            }
        }
        return START_NOT_STICKY
    }

    private fun goForeground(alarmId: Long) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.ring_channel_name), NotificationManager.IMPORTANCE_HIGH)
        )
        val fullScreen = PendingIntent.getActivity(
            this, alarmId.toInt(), activityIntent(this, alarmId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle(getString(R.string.ring_title))
            .setCategory(Notification.CATEGORY_ALARM)
            .setOngoing(true)
            .setContentIntent(fullScreen)
            .setFullScreenIntent(fullScreen, true)
            .build()
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Processes the fired alarm (a suspend function whose frame is [AlarmServiceContinuation]): a
     * missing or disabled alarm ends the service; otherwise the alarm is marked running (a snooze
     * that ended is over), it rings (sound at its volume, gentle wake-up, vibration), and while
     * the device is in use the ring screen opens (else the notification's full-screen intent
     * opens it). A resumed frame re-enters with 0 and false: what it needs is kept in the service.
     */
    fun processAlarm(alarmId: Long, showActivity: Boolean, continuation: Continuation<Any?>): Any? {
        val frame: AlarmServiceContinuation
        if (continuation is AlarmServiceContinuation && continuation.label and Int.MIN_VALUE != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = AlarmServiceContinuation(this, continuation)
        }
        val loaded: Any?
        when (frame.label) {
            0 -> {
                ResultUtils.check(frame.result)
                processedAlarmId = alarmId
                processShowsActivity = showActivity
                val repository = QRAlarmApplication.component(this).createDaoProvider()
                val markRunning: suspend () -> Alarm? = {
                    val alarm = repository.loadAlarm(alarmId)
                    if (alarm == null || !alarm.isAlarmEnabled) null
                    else alarm.copy(
                        isAlarmRunning = true,
                        snoozeSettings = alarm.snoozeSettings.copy(isAlarmSnoozed = false, nextSnoozedAlarmTimeInMillis = null)
                    ).also { repository.saveAlarm(it) }
                }
                frame.label = 1
                loaded = markRunning.startCoroutineUninterceptedOrReturn(frame)
                if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                ResultUtils.check(frame.result)
                loaded = frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val ringingAlarm = loaded as Alarm?
        if (ringingAlarm == null) {
            Log.w(TAG, "alarm $processedAlarmId fired but is gone or disabled")
            stopRinging()
            return Unit
        }
        serviceState = STATE_RINGING
        ring(ringingAlarm)
        val power = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (processShowsActivity && power.isInteractive) {
            startActivity(activityIntent(this, processedAlarmId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }

    /**
     * Rings [alarm] through its controller (PointerDispatcher): the player, the alarm stream's
     * volumes, and the emergency task's mute receiver, whose work runs in a job of the service.
     */
    private fun ring(alarm: Alarm) {
        ringing?.release()
        val volumes = AppServiceHub(getSystemService(Context.AUDIO_SERVICE), null, VOLUMES_KIND)
        val receivers = ReceiverHolder(this, lazy {
            ReceiverListener { silence(EmergencyTaskViewModel.MUTE_SECONDS, true) }
        })
        val controller = PointerDispatcher()
        controller.source = receivers
        controller.controller = AlarmPlayer(this, volumes, alarm.gentleWakeUpDurationInSeconds)
        controller.coordinates = alarm
        controller.parent = volumes
        ringing = controller
        receivers.register(IntentFilter(EmergencyTaskViewModel.ACTION_MUTE), kotlinx.coroutines.Job(scope.coroutineContext[kotlinx.coroutines.Job]))
        controller.playAlarm()
    }

    private fun mute(seconds: Int) {
        if (seconds > 0) silence(seconds, false)
    }

    /** Stops sound and vibration (restoring the alarm stream's volume), leaves the foreground and ends the service. */
    fun stopRinging() {
        emergencyMuted = false
        ringing?.release()
        ringing = null
        serviceState = STATE_IDLE
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        ringing?.release()
        ringing = null
        scope.cancel()
        if (running === this) running = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "AlarmService"
        private const val CHANNEL_ID = "alarm"
        private const val NOTIFICATION_ID = 1
        const val ACTION_STOP = "com.zentaza.qralarm.action.STOP_ALARM"
        const val ACTION_MUTE = "com.zentaza.qralarm.action.MUTE_ALARM"
        const val EXTRA_SECONDS = "seconds"
        const val STATE_IDLE = 0
        const val STATE_RINGING = 1

        /** The AppServiceHub kind that holds the alarm stream's volumes (first: AudioManager, second: the saved volume). */
        private const val VOLUMES_KIND: Byte = 30

        /** Whether an alarm rings now (STATE_RINGING) or not (STATE_IDLE). */
        @JvmField
        var serviceState = STATE_IDLE

        /** The service while it runs (in the app's process). */
        @JvmStatic
        var running: AlarmService? = null
            private set

        fun activityIntent(context: Context, alarmId: Long): Intent =
            Intent(context, AlarmActivity::class.java).putExtra(AlarmReceiver.EXTRA_ALARM_ID, alarmId)

        /** Tells the ringing service to stop (directly while it runs in this process). */
        @JvmStatic
        fun stop(context: Context) {
            val service = running
            if (service != null) service.stopRinging()
            else context.startService(Intent(ACTION_STOP).setClass(context, AlarmService::class.java))
        }

        /** Tells the ringing service to silence the alarm for [seconds]. */
        @JvmStatic
        fun mute(context: Context, seconds: Int) {
            val service = running
            if (service != null) service.mute(seconds)
            else context.startService(Intent(ACTION_MUTE).setClass(context, AlarmService::class.java).putExtra(EXTRA_SECONDS, seconds))
        }
    }
}
