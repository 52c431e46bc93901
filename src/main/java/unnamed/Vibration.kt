package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.os.VibrationEffect
import android.os.Vibrator

/** Vibrates while an alarm rings. */
interface VibrationProvider {
    fun startVibration()

    fun stopVibration()
}

/**
 * The device's vibrator: a ringing alarm vibrates in a repeating on/off pattern, as an alarm (so it
 * vibrates in silent mode), until stopped.
 */
class VibratorController(@JvmField val context: Context, @JvmField val vibrator: Vibrator) : VibrationProvider {
    override fun startVibration() {
        if (!vibrator.hasVibrator()) return
        val alarm = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
        vibrator.vibrate(VibrationEffect.createWaveform(PATTERN, 0), alarm)
    }

    override fun stopVibration() {
        vibrator.cancel()
    }

    companion object {
        /** Wait 0 ms, vibrate 800 ms, pause 800 ms; repeated from the start. */
        private val PATTERN = longArrayOf(0L, 800L, 800L)
    }
}

/** The vibration of an alarm whose vibrations are off: nothing vibrates. */
class NoopVibrationProvider : VibrationProvider {
    override fun startVibration() {}

    override fun stopVibration() {}
}
