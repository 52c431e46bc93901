package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The ringing alarm's vibration (the suspend lambda PointerDispatcher.playAlarm launches in the
 * player's scope as its vibrationJob): a pulse as an alarm vibration (so it vibrates in silent
 * mode) every 1.6 s until cancelled, stronger at a higher alarm volume (the device's default
 * strength when the alarm keeps the device's volume).
 */
class VibrationLoop(
    @JvmField val volume: Int,
    @JvmField val player: AlarmPlayer,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val loop: suspend () -> Unit = { vibrate() }
        @Suppress("UNCHECKED_CAST")
        return loop.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun vibrate() {
        val vibrator = player.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (!vibrator.hasVibrator()) return
        val amplitude = if (volume in 1..100) maxOf(1, volume * 255 / 100) else VibrationEffect.DEFAULT_AMPLITUDE
        val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
        try {
            while (true) {
                vibrator.vibrate(VibrationEffect.createOneShot(800, amplitude), attributes)
                delay(1600)
            }
        } finally {
            vibrator.cancel()
        }
    }
}
