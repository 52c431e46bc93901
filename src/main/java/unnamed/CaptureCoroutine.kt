/*
 * Runs one of several suspended steps chosen by kind, with owner, session, context, payload and
 * input holding that step's values. Kind 0 attaches a surface and waits for the attach result and
 * for completion signals. Kind 1 reads the first list element. Kind 2 prepares a controller and
 * updates its UI state. Kind 3 hosts content and runs a recompose loop. Kind 4 submits or queues
 * one still capture request, and any other kind drains queued requests to a ready camera.
 */
package unnamed

import android.content.Context
import android.util.Log

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

class CaptureCoroutine(private val kind: Byte, private var owner: Any?, private var session: Any?, private var context: Any?, private var payload: Any?, private val input: Any?) {

    suspend fun run(argument: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val session = session as SurfaceSession

                val outputSurface = context as OutputSurface
                val surface = outputSurface.surface

                // Suspends until the SurfaceCallback resumes the continuation with the attach
                // result; cancellation is handed to the shared SurfaceCancelHandler instance.
                val result = suspendCancellableCoroutine<SurfaceResult> { continuation ->
                    session.attach(surface, CallbackExecutors.immediate, SurfaceCallback(continuation, 3.toByte()))
                    continuation.invokeOnCancellation(SurfaceCancelHandler.instance)
                }

                val outConfig = payload as CompletionSignal
                // The output signal is awaited after the attach, then the input signal, which is
                // skipped when null; the status is checked only after both.
                outConfig.awaitCompletion()

                val inConfig = input as CompletionSignal?
                inConfig?.let { it.awaitCompletion() }

                // Status 3 closes the session and returns what completing its closed signal gives;
                // any other status falls through to Unit.
                if (result.status == 3) {
                    session.close()
                    return session.closed.complete(null)
                }
            }
            1.toByte() -> {
                val sessions = (payload as List<*>).iterator()

                // An empty list hands the argument back unchanged.
                if (!sessions.hasNext()) {
                    return argument
                }

                // Only the first element is read: a null one throws NullPointerException,
                // otherwise the handler runs and null is returned.
                val future = sessions.next()

                if (future == null)
                    throw NullPointerException()

                ElementHandler.handle()
                return null
            }
            2.toByte() -> {
                with(input as CaptureController) {

                    // Prepare, bind, open and refresh run in this order before the state update
                    // loop.
                    setup.prepare(false)
                    binding.bind()
                    connection.open()
                    refresh()

                    // Compare-and-set loop: each pass rereads uiState, recomputes video and audio
                    // availability and retries if another writer changed the state meanwhile, so
                    // the copy always builds on the value it replaces; isCapturing is always
                    // cleared.
                    do {
                        val old = uiState.value
                        val prop = old as CaptureState
                        val active = graph.provider.source as StatusSource

                        // Suspends until the availability flow built over the status source's
                        // states emits its first value.
                        val videoCapture = AvailabilityFlow(StatusFlow(active.states(), 7.toByte()), 7.toByte()).first()

                        val audioCapture = audioSupport.isAvailable()
                    } while (!uiState.compareAndSet(old, prop.copy(isCapturing = false, videoCapture = videoCapture, audioCapture = audioCapture)))
                }
            }
            3.toByte() -> {
                val context = context as Context
                val mpg = session as RecompositionErrorHandler
                val dispatchers = owner as ContentHost
                // Content is set on the host before the loop runs; a CancellationException is
                // swallowed, while any other throwable marks the handler failed, reports it, then
                // cancels the input coroutine context with that throwable as the cause.
                try {
                    HostedContent(context, mpg).also {
                        dispatchers.setContent(ComposableBlock(-650544734, true, it))
                    }

                    (payload as RecomposeLoop).runLoop()
                } catch (e: CancellationException) {
                    // Cancellation ends the loop without reporting an error.
                } catch (th: Throwable) {
                    mpg.hasFailed.set(true)
                    mpg.onError(context, th)
                    (input as CoroutineContext).cancel(CancellationException("Error in recomposition coroutine", th))
                }
            }
            4.toByte() -> {
                val captureQueue = payload as StillCaptureQueue

                // Stays true when there is no camera or the camera equals input, so the request is
                // queued.
                var queueRequest = true
                // The request to retry was captured into owner.
                val request = owner as StillCaptureRequest?

                // Hand the request to the current camera unless it is the input one; otherwise queue it.
                val session = captureQueue.camera
                if (session != null) {
                    if (input != session) {
                        val deferred = captureQueue.submit(request, session)
                        deferred.invokeOnCompletion(SubmitCompletionHandler(captureQueue, deferred, request, session, 6.toByte()))
                        queueRequest = false
                    }
                }

                if (queueRequest) {
                    // pendingRequests is only changed while holding the queue mutex, here and in
                    // the drain branch.
                    captureQueue.mutex.lock()
                    try {
                        captureQueue.pendingRequests.add(request)
                    } finally {
                        captureQueue.mutex.unlock(null)
                    }
                    // Level 3 is the debug level, matching Log.d.
                    if (shouldLog("CXCP", 3)) {
                        Log.d("CXCP", "StillCaptureRequestControl: failed to submit " + request + ", will be retried with a future UseCaseCamera")
                    }
                }
            }
            else -> {
                with (input as StillCaptureQueue) {

                    // Submit the queued requests to the camera once it is ready.
                    val session = camera
                    // Without a camera, or while it is not ready, nothing is submitted and the
                    // requests stay queued.
                    if (session != null) {

                        if (session.isReady()) {
                            mutex.lock()
                            try {
                                // Only the requests queued now; one that fails again waits for a later camera.
                                repeat(pendingRequests.size) {
                                    val request = pendingRequests.poll()
                                    val deferred = submit(request, session)
                                    deferred.invokeOnCompletion(SubmitCompletionHandler(this, deferred, request, session, 6.toByte()))
                                }
                            } finally {
                                mutex.unlock(null)
                            }
                        }
                    }
                }
            }
        }
        // Branches that did not return earlier yield Unit.
        return Unit
    }
}
