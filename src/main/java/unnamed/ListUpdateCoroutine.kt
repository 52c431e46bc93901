/*
 * Starts a list transition with the captured ids, names, values, the three callbacks, config and
 * animation spec, then awaits the handle it gets back. invoke makes a fresh copy through create
 * and runs its first step. On that first step invokeSuspend starts the transition; on a resume
 * after the await it returns the awaited result unchanged. The started flag is the only state kept
 * between those two calls, so it must be set before await is called.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Starts a list transition on an [AnimationHost] and awaits its result.
 */
class ListUpdateCoroutine(
    val host: AnimationHost,
    continuation: CoroutineContinuation?,
    val ids: List<*>,
    val names: List<*>,
    val values: List<*>,
    val onStart: TransitionCallback,
    val onEnd: TransitionCallback,
    val onCancel: TransitionCallback,
    val config: AnimationConfig,
    val animationSpec: Long,
    options: ListUpdateOptions?
) : SuspendLambdaFrame(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Stays false until the transition has been started, then becomes true so a resume returns the
     * awaited value and does not start a second transition.
     */
    var started = false

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val taskScope = scope as TaskScope
        return (create(continuation as CoroutineContinuation, taskScope) as ListUpdateCoroutine)
            .invokeSuspend(Unit)
    }

    /**
     * Copies every captured value into a new instance bound to the given continuation; the value
     * argument is ignored and options is always passed as null.
     */
    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val animationSpec = this.animationSpec
        return ListUpdateCoroutine(
            host, continuation, ids, names, values,
            onStart, onEnd, onCancel, config, animationSpec, null
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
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
        val animator = host.transitionRunner()
        val animationSpec = this.animationSpec
        val diffHandle = animator.startListTransition(
            ids, names, values,
            onStart, onEnd, onCancel,
            config, animationSpec, null
        )
        this.started = true
        // await gets this frame as its continuation; if it suspends, the awaited value comes back
        // later as result on the started branch.
        val suspendResult = (diffHandle as AwaitableResultImpl).await(this)
        return if (suspendResult === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            suspendResult
        }
    }
}
