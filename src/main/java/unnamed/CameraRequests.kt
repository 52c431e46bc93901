package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/** What the alarm scan screen's camera is started with (CoroutineBody kind 2). */
interface AlarmScanRequest

/**
 * The alarm scan screen's camera start: the [context] that loads the camera provider, the
 * [lifecycleOwner] the camera is bound to, and the preview's size ([settings], for the centre focus).
 */
class AlarmScanRequestImpl(
    @JvmField val context: Context,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val settings: PreviewLayout
) : AlarmScanRequest

/** What the code scanner's camera is started with (CoroutineBody kind 1). */
interface CameraRequest

/** The code scanner's camera start: as [AlarmScanRequestImpl], for the scanner that registers codes. */
class CameraRequestImpl(
    @JvmField val context: Context,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val settings: PreviewLayout
) : CameraRequest
