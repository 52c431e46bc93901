// Stand-in for the camera internals that CaptureCoroutine's merged bodies call: CameraX's preview surface hand-over (kind 0), a futures helper (1), video-capture state (2), Glance's session host (3) and camera-pipe still-capture request control (4, 5). Plain: interfaces for what the code only uses, small classes for what it constructs.
package unnamed

import android.content.Context
import android.util.Log
import android.view.Surface
import java.util.Queue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/** A preview surface request being served: attach hands it a surface, close ends it, closed completes after. */
interface SurfaceSession {
    val closed: CompletableDeferred<Any?>

    fun attach(surface: Surface?, executor: Executor, callback: SurfaceCallback)

    fun close()
}

/** The surface made for a preview. */
interface OutputSurface {
    val surface: Surface?
}

/** How a provided surface ended (SurfaceRequest.Result): status is its result code. */
interface SurfaceResult {
    val status: Int
}

/** The result listener of SurfaceSession.attach: resumes the waiting coroutine with the result. */
class SurfaceCallback(private val continuation: CancellableContinuation<SurfaceResult>, private val kind: Byte) :
    Consumer<SurfaceResult> {
    override fun accept(result: SurfaceResult) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}

/** The cancellation handler of the surface wait: the session is closed by whoever cancelled, so nothing is left to undo. */
object SurfaceCancelHandler {
    @JvmField
    val instance: (Throwable?) -> kotlin.Unit = { }
}

/** CameraXExecutors.directExecutor(): runs each task at once on the calling thread. */
object CallbackExecutors {
    @JvmField
    val immediate: Executor = Executor { it.run() }
}

/** A one-shot signal a body waits for. */
interface CompletionSignal {
    suspend fun awaitCompletion()
}

/** Element check of a futures list: a non-null element is not handled by this path. */
object ElementHandler {
    fun handle(): Nothing = throw UnsupportedOperationException("future element")
}

/** The recording controls of a video capture screen. */
interface CaptureController {
    val setup: CaptureSetup
    val binding: CaptureBinding
    val connection: CaptureConnection
    val uiState: MutableStateFlow<Any?>
    val graph: CaptureGraph
    val audioSupport: AudioSupport

    fun refresh()
}

interface CaptureSetup {
    fun prepare(force: Boolean)
}

interface CaptureBinding {
    fun bind()
}

interface CaptureConnection {
    fun open()
}

interface CaptureGraph {
    val provider: CaptureSourceHolder
}

interface CaptureSourceHolder {
    val source: Any?
}

interface AudioSupport {
    fun isAvailable(): Boolean
}

/** The capture screen's state. */
data class CaptureState(val isCapturing: Boolean, val videoCapture: Any?, val audioCapture: Boolean)

/** A camera's stream of states. */
interface StatusSource {
    fun states(): Flow<Any?>
}

/** A stage of the capture-state pipeline over its upstream (kind picks the merged operator). */
class StatusFlow(private val upstream: Flow<Any?>, private val kind: Byte) : Flow<Any?> by upstream

/** The availability stage of the capture-state pipeline over its upstream. */
class AvailabilityFlow(private val upstream: Flow<Any?>, private val kind: Byte) : Flow<Any?> by upstream

/** Hosts a composition's content (Glance's session host). */
interface ContentHost {
    fun setContent(content: Any?)
}

/** The content of a hosted session: its context and error handler. */
class HostedContent(@JvmField val context: Context, @JvmField val errorHandler: RecompositionErrorHandler)

/** The recomposition loop of a hosted composition (Recomposer.runRecomposeAndApplyChanges). */
interface RecomposeLoop {
    suspend fun runLoop()
}

/** Records that a hosted composition failed and reports the error. */
interface RecompositionErrorHandler {
    val hasFailed: AtomicBoolean

    fun onError(context: Context, error: Throwable)
}

/** A still-capture request. */
interface StillCaptureRequest

/** The camera a still-capture request goes to. */
interface UseCaseCamera {
    fun isReady(): Boolean
}

/** camera-pipe's StillCaptureRequestControl: requests go to the current camera, or wait in pendingRequests for the next one. */
interface StillCaptureQueue {
    val camera: UseCaseCamera?
    val mutex: Mutex
    val pendingRequests: Queue<StillCaptureRequest?>

    fun submit(request: StillCaptureRequest?, camera: UseCaseCamera): Deferred<Any?>
}

/** After a submit: a request that failed goes back to the queue, to be retried with a later camera. */
class SubmitCompletionHandler(
    private val queue: StillCaptureQueue,
    private val deferred: Deferred<Any?>,
    private val request: StillCaptureRequest?,
    private val camera: UseCaseCamera,
    private val kind: Byte,
) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            synchronized(queue.pendingRequests) { queue.pendingRequests.add(request) }
        }
    }
}

/** Log.isLoggable for camera-pipe's tag. */
fun shouldLog(tag: String, level: Int): Boolean = Log.isLoggable(tag, level)
