package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The player of the ringing alarm that its controller (PointerDispatcher.playAlarm / release)
 * drives: it loops a sound on the alarm stream through the Media3 player. A volume of 0..100 sets
 * the alarm stream to that percentage of its maximum, saving the stream's own volume in
 * [volumes] (first: the AudioManager, second: the saved volume), which the controller's release
 * puts back; -1 keeps the device's alarm volume. A gentle wake-up raises the player's volume from
 * silence to full over [gentleWakeUpSeconds]. [vibrationJob] is the controller's vibration loop,
 * run in [scope].
 */
class AlarmPlayer(
    @JvmField val context: Context,
    @JvmField val volumes: AppServiceHub,
    private val gentleWakeUpSeconds: Int
) {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField var vibrationJob: Job? = null
    private var rampJob: Job? = null
    private var player: Media3Player? = null

    /** The player's volume now (0..1), as the gentle wake-up ramp has raised it. */
    var playerVolume: Float = 1f
        private set

    val isPlaying: Boolean get() = player?.isPlaying == true

    /** Plays a built-in sound: the app's own (res/raw/gentle_guitar) or the device's default alarm sound. */
    fun playSound(sound: Ringtone, volume: Int) {
        val uri = if (sound == Ringtone.GENTLE_GUITAR) {
            Uri.parse("android.resource://${context.packageName}/${com.zentaza.qralarm.R.raw.gentle_guitar}")
        } else {
            RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM) ?: Settings.System.DEFAULT_ALARM_ALERT_URI
        }
        playUri(uri, volume)
    }

    /** Plays [uri] in a loop at [volume] percent of the alarm stream (-1: as the stream is). */
    fun playUri(uri: Uri, volume: Int) {
        if (volume in 0..100) setStreamVolume(volume)
        player?.release()
        val created = Media3Player(context)
        created.setAudioUsage(AudioAttributes.USAGE_ALARM)
        created.setRepeatMode(Media3Player.REPEAT_MODE_ONE)
        created.setMediaUri(uri)
        player = created
        rampJob?.cancel()
        if (gentleWakeUpSeconds > 0) {
            setVolume(0f)
            created.play()
            rampJob = scope.launch {
                val steps = gentleWakeUpSeconds * 4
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

    /** Sets the alarm stream to [percentage] of its maximum, saving its own volume once. */
    private fun setStreamVolume(percentage: Int) {
        val audioManager = volumes.first as AudioManager
        if (volumes.second == null) volumes.second = audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, Math.round(max * percentage / 100f), 0)
        } catch (e: SecurityException) {
            Log.w(TAG, "cannot set the alarm volume", e)
        }
    }

    private fun setVolume(volume: Float) {
        playerVolume = volume
        player?.setVolume(volume)
    }

    /** Stops sound and vibration (the controller's playAlarm starts them again). */
    fun stop() {
        rampJob?.cancel()
        vibrationJob?.cancel()
        vibrationJob = null
        player?.stop()
        player?.release()
        player = null
    }

    /** Ends the player's coroutines (after [stop]). */
    fun cancelScope() {
        scope.cancel()
    }

    private companion object {
        const val TAG = "AlarmPlayer"
    }
}
