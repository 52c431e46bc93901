// Stand-in for CameraX camera2-pipe's session and zoom internals that AppServiceHub's merged branches name (camera opener, session state-callback fan-out, zoom compat, request control, metadata): plain. Nothing in the app opens a camera2 device; the scan screens' camera is FileCamera.
package unnamed

import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.os.Handler
import android.view.Surface

/** camera-pipe's CameraManager provider (a Dagger Provider). */
typealias ManagerProvider = Provider

/** camera-pipe's Threads: its lazy camera handler and executor (CoroutineBridge). */
typealias CameraThreads = CoroutineBridge

object CameraIds {
    /** A camera id as camera-pipe prints it. */
    @JvmStatic
    fun format(cameraId: String): String = "Camera-$cameraId"
}

/** The state callbacks a session's events fan out to. */
class CallbackList(@JvmField val callbacks: List<Any?>)

/** A capture session that camera-pipe hands to state callbacks; it has no device behind it here. */
class SessionHandle : CameraCaptureSession() {
    private fun none(): Nothing = throw IllegalStateException("no camera2 session behind camera-pipe's session handle")

    override fun getDevice(): CameraDevice = none()
    override fun prepare(surface: Surface) = none()
    override fun prepare(maxCount: Int, surface: Surface) = none()
    override fun tearDown(surface: Surface) = none()
    override fun finalizeOutputConfigurations(outputConfigs: MutableList<OutputConfiguration>?) = none()
    override fun capture(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int = none()
    override fun captureBurst(requests: MutableList<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int = none()
    override fun setRepeatingRequest(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int = none()
    override fun setRepeatingBurst(requests: MutableList<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int = none()
    override fun stopRepeating() = none()
    override fun abortCaptures() = none()
    override fun isReprocessable(): Boolean = false
    override fun getInputSurface(): Surface? = null
    override fun close() {}
}

/** The thread mode of camera-pipe's holders. */
enum class ThreadMode { DEFAULT }

/** A value holder made for a thread mode. */
class ModeHolder(@JvmField val mode: ThreadMode) {
    @JvmField var value: Any? = null
}

object Holders {
    @JvmStatic
    fun newHolder(mode: ThreadMode): ModeHolder = ModeHolder(mode)
}

class ConfigHolder {
    @JvmField var state: Any? = null
}

/** A camera's metadata (CameraCharacteristics by key). */
class CameraMetaImpl(@JvmField val characteristics: CameraCharacteristics?) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics?.get(key)
}

/** A camera's info, with its metadata. */
class CameraInfoHolder(@JvmField val metadata: Any?)

/** An update of a camera's repeating request parameters. */
class PendingUpdate(@JvmField val parameters: Map<CaptureRequest.Key<*>, Any>, @JvmField val removed: List<CaptureRequest.Key<*>>)

enum class UpdateTags { DEFAULT }

/** camera-pipe's request control: changes the repeating request's parameters. */
class RequestControl {
    fun setParameters(parameters: Map<CaptureRequest.Key<*>, Any>, tags: UpdateTags): PendingUpdate = PendingUpdate(parameters, emptyList())

    fun removeParameters(keys: List<CaptureRequest.Key<*>>): PendingUpdate = PendingUpdate(emptyMap(), keys)
}

/** camera-camera2's ZoomCompat. */
interface ZoomControl {
    fun minZoomRatio(): Float
    fun maxZoomRatio(): Float
    fun cropSensorRegion(): Rect
    fun applyZoom(zoomRatio: Float, camera: RequestControl): PendingUpdate
    fun resetZoom(camera: RequestControl): PendingUpdate
}
