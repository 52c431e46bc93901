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
import unnamed.Alarm
import unnamed.AlarmPlayer

/**
 * Rings a fired alarm: a foreground service whose notification carries a full-screen intent to
 * [AlarmActivity] (which it also starts while the device is in use); it marks the alarm running
 * and plays its sound and vibration until the activity snoozes or dismisses it (stop), or mutes it
 * for a while.
 */
class AlarmService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The sound and vibration of the ringing alarm. */
    var player: AlarmPlayer? = null
        private set

    /** The ringing alarm, once loaded. */
    var ringingAlarm: Alarm? = null
        private set

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running = this
        val filter = android.content.IntentFilter(unnamed.EmergencyTaskViewModel.ACTION_MUTE)
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(emergencyMuteReceiver, filter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(emergencyMuteReceiver, filter)
    }

    /** The emergency task's mute broadcast: the alarm is silent for the task's countdown, renewed by each one. */
    private val emergencyMuteReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            emergencyMute(unnamed.EmergencyTaskViewModel.MUTE_SECONDS)
        }
    }
    private var emergencyMuteJob: kotlinx.coroutines.Job? = null

    /** Whether the emergency task keeps the alarm silent now. */
    var emergencyMuted = false
        private set

    private fun emergencyMute(seconds: Int) {
        val alarm = ringingAlarm ?: return
        emergencyMuteJob?.cancel()
        player?.stop()
        emergencyMuted = true
        emergencyMuteJob = scope.launch {
            kotlinx.coroutines.delay(seconds * 1000L)
            emergencyMuted = false
            if (ringingAlarm === alarm) player?.play(alarm)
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
                scope.launch { processAlarm(alarmId, true) }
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
     * Processes the fired alarm: a missing or disabled alarm ends the service; otherwise the alarm is
     * marked running (a snooze that ended is over), its sound and vibration start, and while the
     * device is in use the ring screen opens (else the notification's full-screen intent opens it).
     */
    suspend fun processAlarm(alarmId: Long, showActivity: Boolean) {
        val repository = QRAlarmApplication.component(this).createDaoProvider()
        val alarm = repository.loadAlarm(alarmId)
        if (alarm == null || !alarm.isAlarmEnabled) {
            Log.w(TAG, "alarm $alarmId fired but is gone or disabled")
            stopRinging()
            return
        }
        val ringing = alarm.copy(
            isAlarmRunning = true,
            snoozeSettings = alarm.snoozeSettings.copy(isAlarmSnoozed = false, nextSnoozedAlarmTimeInMillis = null)
        )
        repository.saveAlarm(ringing)
        ringingAlarm = ringing
        serviceState = STATE_RINGING
        player?.stop()
        player = AlarmPlayer(this).also { it.play(ringing) }
        val power = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (showActivity && power.isInteractive) {
            startActivity(activityIntent(this, alarmId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private fun mute(seconds: Int) {
        val alarm = ringingAlarm ?: return
        if (seconds > 0) player?.mute(seconds, alarm)
    }

    /** Stops sound and vibration, leaves the foreground and ends the service. */
    fun stopRinging() {
        emergencyMuteJob?.cancel()
        emergencyMuted = false
        player?.stop()
        player?.cancelScope()
        player = null
        ringingAlarm = null
        serviceState = STATE_IDLE
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        unregisterReceiver(emergencyMuteReceiver)
        player?.stop()
        player?.cancelScope()
        player = null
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
