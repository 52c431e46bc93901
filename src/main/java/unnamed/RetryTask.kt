/*
 * Runs one of two suspending jobs for a RetryController. setupBlock 0 collects the owner's source
 * updates into a StreamCollector, and any other value sends RetrySignal.INSTANCE on the owner's
 * signals. invoke makes a fresh copy through create and runs it with Unit. started is set just
 * before the single suspending call, so a resume only rethrows a stored failure and returns Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RetryTask(
    val owner: RetryController,
    continuation: CoroutineContinuation?,
    val setupBlock: Byte
) : SuspendTask(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * False on the first run; true once the suspending call has been made.
     */
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        val continuation = p2 as CoroutineContinuation?
        return (create(continuation, scope) as RetryTask).invokeSuspend(Unit)
    }

    /**
     * Keeps values 0 to 2 and turns any other setupBlock into 3, which still takes the send
     * branch.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        when (setupBlock.toInt()) {
            0 -> RetryTask(owner, completion, 0)
            1 -> RetryTask(owner, completion, 1)
            2 -> RetryTask(owner, completion, 2)
            else -> RetryTask(owner, completion, 3)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val signal = RetrySignal.INSTANCE
        // The result stays Unit unless the call inside suspended.
        var outcome: Any? = Unit
        val owner = this.owner
        val suspended = COROUTINE_SUSPENDED
        when (setupBlock.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = owner.source.updates()
                    val collector = StreamCollector(owner, 11)
                    started = true
                    // When collect suspends, the marker is returned and the task resumes here
                    // later with started true; otherwise collection has finished and Unit is
                    // returned.
                    if (stream.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val signals = owner.signals
                    started = true
                    // A suspended send returns the marker to the caller; a send that completes at
                    // once lets the task end with Unit.
                    if (signals.send(this, signal) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
