package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The code scanner that registers codes: CoroutineBody kind 1 binds its camera (preview surface
 * requests go into [e], the state DispatchingCallback kind 6 updates), each code the analyzer reads
 * ([FrameProcessor]) is stored in the code repository [codes], and the screen hears of it through
 * [events] (or of a camera that could not be bound).
 */
class CameraViewModel(@JvmField val codes: Handle) : CameraStateViewModel() {
    companion object {
        /** The scanner's camera focuses at the preview's centre, as the alarm scan screen's does. */
        @JvmStatic
        fun configureCamera(camera: ScanSession, layout: PreviewLayout) {
            AlarmScanViewModel.configureCamera(camera, layout)
        }
    }

    /** The bound camera (null while none is). */
    var camera: ScanSession? = null

    val events = Channel<CameraEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Stops the analysis, unbinds the camera and stops the analyzer's executor. A later run unbinds
     * this run's camera before it binds its own, which then stays bound.
     */
    fun releaseCamera(analysis: ImageAnalysisCase, provider: CameraProvider, executor: ExecutorService?) {
        analysis.unbind()
        if (provider.isBound(analysis)) provider.lifecycleCameras.unbindAll()
        camera = null
        if (executor != null && !executor.isShutdown) executor.shutdownNow()
    }

    /**
     * A code read by the camera: stored as a new code (no name yet) unless a code with that text is
     * registered already; either way the screen is told which code it is.
     */
    fun onCodeScanned(value: String) {
        viewModelScope.launch {
            val known = codes.findByValue(value)
            val code = known ?: codes.register(value)
            events.send(CodeRegistered(code, known == null))
        }
    }
}

/** What the code scanner tells its screen. */
sealed interface CameraEvent

/** A scanned code: [code] as stored, [isNew] when this scan registered it. */
data class CodeRegistered(val code: Code, val isNew: Boolean) : CameraEvent

/** The camera could not be bound (the screen shows the failed_to_initialize_camera toast). */
object CameraBindError : CameraEvent {
    /** The object itself, as compiled code names it. */
    val INSTANCE: CameraBindError get() = this
}

/**
 * The code scanner's analyzer listener (CoroutineBody kind 1): the first code read goes to the view
 * model held in [ref]; the ref is then cleared, so one camera run registers one code.
 */
class FrameProcessor(private val ref: RefHolder) : ScanListener {
    override fun onResult(code: String, confirmed: Boolean) {
        val model = synchronized(ref) {
            val model = ref.value as CameraViewModel?
            ref.value = null
            model
        }
        model?.onCodeScanned(code)
    }

    override fun onFailure(e: Exception) {
        android.util.Log.e("CodeScanner", "Frame analysis failed", e)
    }
}
