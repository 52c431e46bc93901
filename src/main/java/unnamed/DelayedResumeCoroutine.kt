/*
 * Wraps a single suspending call, delay, as a two-argument coroutine body. invoke builds a fresh
 * instance through create and runs invokeSuspend on it, and the first invokeSuspend calls delay
 * with the instance itself as the continuation. The started flag records that the call was made,
 * so a later resume only checks the incoming result for failure. Both variants copy delay into the
 * new instance; variant 0 returns Unit once delay completes, while variant 1 returns whatever
 * delay produced.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedResumeCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Set just before delay is called; when true, invokeSuspend treats its argument as the result
     * of a resume instead of starting over.
     */
    var started: Boolean = false
    val variant: Byte
    val delay: Function1<Any?, Any?>

    constructor(variant: Byte, completion: CoroutineContinuation?, delay: Function1<Any?, Any?>) : super(2, completion) {
        this.variant = variant
        this.delay = delay
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val done = Unit
        val scope = o as TaskScope?
        val completion = o1 as CoroutineContinuation?
        return when (variant.toInt()) {
            0 -> (create(completion, scope) as DelayedResumeCoroutine).invokeSuspend(done)
            else -> (create(completion, scope) as DelayedResumeCoroutine).invokeSuspend(done)
        }
    }

    override fun create(completion: CoroutineContinuation?, o: Any?): CoroutineContinuation {
        return when (variant.toInt()) {
            // create normalises variant: 0 stays 0 and any other value becomes 1.
            0 -> DelayedResumeCoroutine(0, completion, delay)
            else -> DelayedResumeCoroutine(1, completion, delay)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    started = true
                    // If delay suspends, the next invokeSuspend arrives with started already true
                    // and only checks the resumed result.
                    if (delay.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                var result = o
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    started = true
                    // Variant 1 passes delay's value straight out, whether it is the suspended
                    // marker or a real result.
                    result = delay.invoke(this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
