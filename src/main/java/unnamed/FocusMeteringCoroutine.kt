/*
 * Runs a focus-and-metering request as a resumable coroutine. It acquires a camera session from
 * camera.sessionProvider, calls controller3A.lock3A on it with the stored regions and modes, and
 * returns the lock result, closing the session afterwards. resumeLabel marks the resume point: 0
 * starts and awaits the acquire, 1 receives the acquired session, and 2 receives the lock3A
 * result. Across the first suspension the inputs are parked in the saved fields; across the
 * second, heldValue holds the session so it can still be closed. A CancellationException on this
 * path yields CameraRequestControl.ACQUIRE_FAILED instead of a result.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FocusMeteringCoroutine : SuspendLambdaBase, Function1<Any?, Any?> {

    var savedCropRegion: List<*>? = null
    /**
     * Holds the AF regions while the acquire is pending, then the session itself while lock3A is
     * pending, so its type depends on resumeLabel.
     */
    var heldValue: Any? = null
    var savedRegionAE: List<*>? = null
    var savedRegionAWB: ControlValue? = null
    var savedControlAF: ControlValue? = null
    var savedControlAE: ControlValue? = null
    var savedControlAWB: AeMode? = null
    var savedTorchMode: Long = 0
    var resumeLabel: Byte = 0
    val camera: CameraRequestControl
    val defaultCropRegion: List<*>?
    val regionAF: List<*>?
    val regionAE: List<*>?
    val regionAWB: ControlValue?
    val controlAF: ControlValue?
    val controlAE: ControlValue?
    val controlAWB: AeMode?
    val torchMode: Long

    /**
     * options is accepted but not stored, and invoke passes null for it.
     */
    constructor(
        camera: CameraRequestControl,
        defaultCropRegion: List<*>?,
        regionAF: List<*>?,
        regionAE: List<*>?,
        regionAWB: ControlValue?,
        controlAF: ControlValue?,
        controlAE: ControlValue?,
        controlAWB: AeMode?,
        options: MeteringOptions?,
        torchMode: Long,
        completion: CoroutineContinuation?
    ) : super(1, completion) {
        this.camera = camera
        this.defaultCropRegion = defaultCropRegion
        this.regionAF = regionAF
        this.regionAE = regionAE
        this.regionAWB = regionAWB
        this.controlAF = controlAF
        this.controlAE = controlAE
        this.controlAWB = controlAWB
        this.torchMode = torchMode
    }

    override fun invoke(o: Any?): Any? {
        val completion = o as CoroutineContinuation?
        val torchMode = this.torchMode
        // Each invoke builds a new instance from the constructor values, so the saved fields of
        // this instance are left untouched.
        return FocusMeteringCoroutine(
            camera, defaultCropRegion, regionAF, regionAE, regionAWB, controlAF, controlAE, controlAWB, null, torchMode, completion
        ).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val label = resumeLabel.toInt()
        val suspended = COROUTINE_SUSPENDED
        if (label == 0) {
            ResultChecks.throwOnFailure(o)
            if (LogGate.isLoggable("CXCP", 3)) {
                Log.d("CXCP", "UseCaseCameraRequestControlImpl#startFocusAndMeteringAsync")
            }
        } else if (label != 1 && label != 2) {
            ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        try {
            val session: AutoCloseable
            var lockResult: Any? = null
            if (label == 2) {
                session = heldValue as AutoCloseable
                try {
                    ResultChecks.throwOnFailure(o)
                    lockResult = o
                } catch (e: Throwable) {
                    // The session is closed with the failure attached before the failure is
                    // rethrown.
                    CloseUtils.closeFinally(session, e)
                    throw e
                }
            } else {
                var cropRegion: List<*>?
                var afRegions: List<*>?
                var aeRegions: List<*>?
                val awbRegion: ControlValue?
                val afControl: ControlValue?
                val aeControl: ControlValue?
                var awbControl: AeMode?
                val torch: Long
                val acquired: Any?
                if (label == 0) {
                    cropRegion = defaultCropRegion
                    afRegions = regionAF
                    aeRegions = regionAE
                    awbRegion = regionAWB
                    afControl = controlAF
                    aeControl = controlAE
                    awbControl = controlAWB
                    torch = torchMode
                    // Inputs are copied to fields and resumeLabel set to 1 before await, because a
                    // suspended await returns from this method and the resume restores them from
                    // those fields.
                    val request = camera.sessionProvider.acquire()
                    savedCropRegion = cropRegion
                    heldValue = afRegions
                    savedRegionAE = aeRegions
                    savedRegionAWB = awbRegion
                    savedControlAF = afControl
                    savedControlAE = aeControl
                    savedControlAWB = awbControl
                    savedTorchMode = torch
                    resumeLabel = 1
                    acquired = request.await(this)
                    if (acquired === suspended) {
                        return suspended
                    }
                } else {
                    // Resume at label 1: restore the inputs saved before the acquire suspended; o
                    // carries the acquired session.
                    torch = savedTorchMode
                    awbControl = savedControlAWB
                    aeControl = savedControlAE
                    afControl = savedControlAF
                    awbRegion = savedRegionAWB
                    aeRegions = savedRegionAE
                    afRegions = heldValue as List<*>?
                    cropRegion = savedCropRegion
                    ResultChecks.throwOnFailure(o)
                    acquired = o
                }
                session = acquired as AutoCloseable
                try {
                    val cameraSession = session as CameraSession
                    // The parked inputs are cleared and the session moves into heldValue, so the
                    // resume at label 2 can close it.
                    savedCropRegion = null
                    heldValue = session
                    savedRegionAE = null
                    savedRegionAWB = null
                    savedControlAF = null
                    savedControlAE = null
                    savedControlAWB = null
                    resumeLabel = 2
                    // Default-argument mask as compiled; none of these bits are set
                    if ((0x1807 and 8) != 0) {
                        cropRegion = null
                    }
                    if ((0x1807 and 0x10) != 0) {
                        afRegions = null
                    }
                    if ((0x1807 and 0x20) != 0) {
                        aeRegions = null
                    }
                    if ((0x1807 and 0x200) != 0) {
                        awbControl = null
                    }
                    // lock3A runs only on a session whose closed flag is not set; torch fills both
                    // of the last two numeric arguments.
                    if (!cameraSession.closedFlag.isSet()) {
                        lockResult = cameraSession.controller3A.lock3A(
                            cropRegion, afRegions, aeRegions, awbRegion, afControl, aeControl, awbControl,
                            null, 60, torch, torch, this
                        )
                    } else {
                        ContinuationErrors.failJoined("Cannot call lock3A on ", cameraSession, " after close.")
                        lockResult = null
                    }
                } catch (e: Throwable) {
                    CloseUtils.closeFinally(session, e)
                    throw e
                }
                // When lock3A suspends, the session stays open in heldValue until the resume at
                // label 2 closes it.
                if (lockResult === suspended) {
                    return suspended
                }
            }

            var result: LockResult? = null
            try {
                result = lockResult as LockResult?
            } catch (e: Throwable) {
                CloseUtils.closeFinally(session, e)
                throw e
            }
            // On the normal path the session is closed with no pending failure, and the lock
            // result, possibly null, is returned.
            CloseUtils.closeFinally(session, null)
            return result
        } catch (e: CancellationException) {
            if (LogGate.isLoggable("CXCP", 3)) {
                Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
            }
            return CameraRequestControl.ACQUIRE_FAILED
        }
    }
}
