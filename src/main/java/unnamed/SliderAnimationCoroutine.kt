/*
 * Seeks a slider transition to fromValue, updates its fraction with velocity, waits on the state's
 * animations and then finishes the seek. create stores the launching scope in coroutineScope so
 * the first run can launch a helper task when animations are running. That scope is cleared before
 * suspending. initialized separates the first run from the resume after awaitAnimations, and both
 * paths end in finishSeek.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

/**
 * Moves a slider transition from [fromValue] towards [toValue] and waits for its animations.
 */
class SliderAnimationCoroutine(
    val fromValue: Any?,
    val toValue: Any?,
    val sliderState: SliderTransitionState,
    val animatable: SeekAnimation,
    val velocity: Float,
    continuation: CoroutineContinuation?
) : SuspendLambdaFrame(2, continuation), Function2<Any?, Any?, Any?> {

    var initialized = false
    /**
     * Set only by create from its value argument, read once on the first run, then cleared.
     */
    var coroutineScope: Any? = null

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val taskScope = scope as TaskScope
        return (create(continuation as CoroutineContinuation, taskScope) as SliderAnimationCoroutine)
            .invokeSuspend(Unit)
    }

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val animatable = this.animatable
        val velocity = this.velocity
        val coroutine = SliderAnimationCoroutine(fromValue, toValue, sliderState, animatable, velocity, continuation)
        coroutine.coroutineScope = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.coroutineScope as TaskScope?
        val initialized = this.initialized
        val unit = Unit
        val sliderState = this.sliderState
        if (initialized) {
            if (!initialized) {
                ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.check(result)
        } else {
            ResultUtils.check(result)
            val fromValue = this.fromValue
            val toValue = this.toValue

            // Different values reset the running animations. Equal values drop the pending
            // animation and return Unit early, without calling finishSeek, when the current state
            // already equals fromValue. For example, with fromValue, toValue and the current state
            // all equal to A, nothing else runs.
            if (!Intrinsics.areEqual(fromValue, toValue)) {
                sliderState.resetAnimations()
            } else {
                sliderState.pendingAnimation = null
                if (Intrinsics.areEqual(sliderState.currentState.value, fromValue)) {
                    return unit
                }
            }

            // This is true exactly when fromValue equals toValue, so the animatable is rewound,
            // seeked and targetState set only when the values differ.
            val isVisible = Intrinsics.areEqual(fromValue, toValue)
            val velocity = this.velocity
            if (!isVisible) {
                val animatable = this.animatable
                animatable.setInitialState(fromValue)
                animatable.setPlayTime(0L)
                sliderState.targetState.value = fromValue
                animatable.seekFraction(velocity)
            }

            sliderState.updateFraction(velocity)

            // When animations are running, a helper task is launched in the captured scope;
            // otherwise lastFrameTime is reset to Long.MIN_VALUE.
            if (sliderState.runningAnimations.isNotEmpty()) {
                CoroutineLauncher.launch(scope, null, null, Task(sliderState, null, 27.toByte()), 3)
            } else {
                sliderState.lastFrameTime = Long.MIN_VALUE
            }

            // The scope is cleared and the flag set before awaiting, so a resume skips setup and
            // the frame does not hold the scope while suspended.
            this.coroutineScope = null
            this.initialized = true
            val outcome = sliderState.awaitAnimations(this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }

        sliderState.finishSeek()
        return unit
    }
}
