package unnamed

import android.content.Context
import android.os.Vibrator

/*
 * What the app graph provides for vibration (CameraComponentProvider ids 4 and 5); nothing in the
 * app asks them to vibrate: a ringing alarm vibrates through VibrationLoop.
 */

/** The device's vibrator, as the app graph provides it. */
class VibratorController(@JvmField val context: Context, @JvmField val vibrator: Vibrator)

/** The vibration of an alarm whose vibrations are off: nothing vibrates. */
class NoopVibrationProvider
