package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The ringing alarm's sound and vibration: the alarm's sound (its custom file, or the device's
 * default alarm sound for the built-in and system-default choices) looped on the alarm stream
 * through the Media3 player; a fixed volume sets the alarm stream to that percentage of its maximum
 * (the stream's own volume is saved and put back by [stop]); a gentle wake-up raises the player's
 * volume from silence to full over its seconds; vibration repeats while it rings.
 */
class AlarmPlayer(private val context: Context) {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField var vibrationJob: Job? = null
    private var rampJob: Job? = null
    private var player: Media3Player? = null
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** The alarm stream's volume before the alarm set its own (null when nothing was changed). */
    var savedStreamVolume: Int? = null
        private set

    /** The player's volume now (0..1), as the gentle wake-up ramp has raised it. */
    var playerVolume: Float = 1f
        private set

    /** The uri that plays. */
    var playingUri: Uri? = null
        private set

    val isPlaying: Boolean get() = player?.isPlaying == true

    /** Starts the alarm's sound and (if set) vibration. */
    fun play(alarm: Alarm) {
        val custom = alarm.customRingtoneUriString
        val uri = if (alarm.ringtone == Ringtone.CUSTOM_SOUND && custom != null) Uri.parse(custom) else defaultAlarmUri()
        val volume = alarm.alarmVolume
        if (volume is FixedVolume) setStreamVolume(volume.percentage)
        playUri(uri, alarm.gentleWakeUpDurationInSeconds)
        if (alarm.areVibrationsEnabled) vibrate()
    }

    private fun defaultAlarmUri(): Uri =
        RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM) ?: Settings.System.DEFAULT_ALARM_ALERT_URI

    /** Sets the alarm stream to [percentage] of its maximum, saving its volume for [stop]. */
    private fun setStreamVolume(percentage: Int) {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        if (savedStreamVolume == null) savedStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, Math.round(max * percentage / 100f), 0)
        } catch (e: SecurityException) {
            Log.w(TAG, "cannot set the alarm volume", e)
        }
    }

    private fun playUri(uri: Uri, gentleSeconds: Int) {
        player?.release()
        val created = Media3Player(context)
        created.setAudioUsage(AudioAttributes.USAGE_ALARM)
        created.setRepeatMode(Media3Player.REPEAT_MODE_ONE)
        created.setMediaUri(uri)
        player = created
        playingUri = uri
        rampJob?.cancel()
        if (gentleSeconds > 0) {
            setVolume(0f)
            created.play()
            rampJob = scope.launch {
                val steps = gentleSeconds * 4
                for (step in 1..steps) {
                    delay(250)
                    setVolume(step / steps.toFloat())
                }
            }
        } else {
            setVolume(1f)
            created.play()
        }
    }

    private fun setVolume(volume: Float) {
        playerVolume = volume
        player?.setVolume(volume)
    }

    private fun vibrate() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        vibrationJob?.cancel()
        vibrationJob = scope.launch {
            while (isActive) {
                vibrator.vibrate(VibrationEffect.createOneShot(800, VibrationEffect.DEFAULT_AMPLITUDE))
                delay(1600)
            }
        }
    }

    /** Silences the sound and vibration for [seconds], then they go on. */
    fun mute(seconds: Int, alarm: Alarm) {
        pause()
        scope.launch {
            delay(seconds * 1000L)
            if (player != null) play(alarm)
        }
    }

    private fun pause() {
        rampJob?.cancel()
        vibrationJob?.cancel()
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.cancel()
        player?.stop()
    }

    /** Stops sound and vibration and puts the alarm stream's volume back. */
    fun stop() {
        pause()
        player?.release()
        player = null
        val saved = savedStreamVolume
        if (saved != null) {
            try {
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, saved, 0)
            } catch (e: SecurityException) {
                Log.w(TAG, "cannot restore the alarm volume", e)
            }
        }
        savedStreamVolume = null
    }

    /** Ends the player's coroutines (after [stop]). */
    fun cancelScope() {
        scope.cancel()
    }

    private companion object {
        const val TAG = "AlarmPlayer"
    }
}
