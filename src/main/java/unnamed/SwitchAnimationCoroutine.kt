/*
 * One suspend block class with two behaviours, chosen by the constructor through mode. Mode 0
 * takes an AnimationHost and a transition index, starts that transition through the host's runner
 * and returns the awaited result. Mode 1 takes an AnimatableValue and a flag, and builds the tween
 * from 1500, 2 and EasingCurves.DEFAULT only when the flag is set. host holds either object, so
 * create and invokeSuspend cast it according to mode. label and started mean different things in
 * each mode.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block with two modes: mode 0 awaits a transition started on an [AnimationHost],
 * mode 1 snaps an [AnimatableValue] to 0 and, when [started] is set, animates it to 55.
 */
class SwitchAnimationCoroutine : SuspendLambdaFrame, Function2<Any?, Any?, Any?> {

    val mode: Byte
    val host: Any
    /**
     * In mode 1 label is the resume point: 0 for a fresh run, 1 after the snap with the animation
     * still to come, 2 after the animation, and 3 after a snap with no animation to follow.
     */
    var label: Int = 0
    /**
     * In mode 0 this is the resume flag, set just before awaiting; in mode 1 it holds the
     * constructor's animate flag and decides whether the tween runs.
     */
    var started = false

    constructor(host: AnimationHost, continuation: CoroutineContinuation?, label: Int) : super(2, continuation) {
        mode = 0
        this.host = host
        // In mode 0, label carries the transition index passed to startTransition rather than a
        // resume point (kept whole, as an Int).
        this.label = label
    }

    constructor(animate: Boolean, animatable: AnimatableValue, continuation: CoroutineContinuation?) : super(2, continuation) {
        mode = 1
        started = animate
        host = animatable
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val taskScope = scope as TaskScope
        val completion = continuation as CoroutineContinuation
        return (create(completion, taskScope) as SwitchAnimationCoroutine).invokeSuspend(Unit)
    }

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val host = this.host
        return when (mode.toInt()) {
            // The mode-0 copy keeps the transition index, and the mode-1 copy keeps the animate
            // flag and the animatable.
            0 -> SwitchAnimationCoroutine(host as AnimationHost, continuation, label.toInt())
            else -> SwitchAnimationCoroutine(started, host as AnimatableValue, continuation)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = null
        val suspended = COROUTINE_SUSPENDED
        val host = this.host
        when (mode.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.check(result)
                        return result
                    }
                    ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.check(result)
                val pending = (host as AnimationHost).transitionRunner().startTransition(label)
                this.started = true
                val outcome = (pending as AwaitableResultImpl).await(this)
                if (outcome === suspended) {
                    return suspended
                }
                return outcome
            }
            else -> {
                val label = this.label
                // Labels 2 and 3 both mean the last suspending call has finished, so only the
                // result check remains before Unit; any other label above 1 fails.
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() != 2 && label.toInt() != 3) {
                            ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return value
                        }
                        ResultUtils.check(result)
                        return Unit
                    }
                    ResultUtils.check(result)
                } else {
                    ResultUtils.check(result)
                    val animatable = host as AnimatableValue
                    if (!started) {
                        // Setting label 3 before the snap marks that no animation follows, so a
                        // resume ends with Unit.
                        this.label = 3
                        if (animatable.snapTo(this, 0.0f) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // A resume on label 1 skips the snap and falls through to the animation below.
                    this.label = 1
                    if (animatable.snapTo(this, 0.0f) === suspended) {
                        return suspended
                    }
                }
                val animatable = host as AnimatableValue
                val spec = SpecFactory.tween(1500, 2, EasingCurves.DEFAULT)
                this.label = 2
                // For example, with started true and no suspension the label goes 0, then 1 for
                // the snap to 0, then 2 for the animation to 55, and the block returns Unit. If
                // the animation suspends, the resume on label 2 also returns Unit.
                if (AnimatableValue.animateToDefault(animatable, 55.0f, spec, null, null, this, 12) === suspended) {
                    return suspended
                }
                value = Unit
                return value
            }
        }
    }
}
