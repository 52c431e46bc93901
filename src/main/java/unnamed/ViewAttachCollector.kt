/*
 * Acts as a coroutine scope tied to a view and a session, and hands its context requests to the
 * wrapped scope. collectAttach is a hand-written suspend state machine. On a fresh call it wraps
 * the target and a launch block, passes them with pendingJob to SuspendRunner.run and may suspend
 * there. Whether the call runs straight through or resumes, it reaches
 * NothingErrors.throwNothingValue() instead of a normal return.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Scope bound to a [View] that runs an attach collection with the scope's context.
 */
class ViewAttachCollector(
    val view: View,
    val session: ViewSession,
    val scope: TaskScope
) : TaskScope {

    /**
     * Starts empty and is handed to the object built in collectAttach; this class never reads or
     * writes it directly.
     */
    val pendingJob: AtomicReference<Any?> = AtomicReference(null)

    fun collectAttach(target: AttachTarget, continuation: ContinuationBase) {
        val frame: CollectAttachFrame
        // A frame that is resumed carries the sign bit in its label.
        if (continuation is CollectAttachFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CollectAttachFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        // Label 1 means SuspendRunner.run suspended and this is its resume; any other nonzero
        // label fails.
        if (label != 0) {
            if (label != 1) {
                ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultUtils.check(result)
        } else {
            ResultUtils.check(result)
            val wrapper = Wrapper2(target, this, 10.toByte())
            val block = LaunchBlock(this, null, 5.toByte())
            // The label is set before run is called so that, if run suspends, the resume lands in
            // the label-1 branch.
            frame.label = 1
            if (SuspendRunner.run(
                    LightweightThrowable(
                        wrapper,
                        pendingJob,
                        block,
                        null
                    ),
                    frame
                ) === COROUTINE_SUSPENDED
            ) {
                return
            }
        }
        NothingErrors.throwNothingValue()
    }

    override fun getContext(): TaskContext {
        return scope.getContext()
    }
}
