/*
 * Runs one of three suspending jobs chosen by the variant byte. Variant 0 awaits the timer of a
 * TimedController for delayTime. Variant 1 waits delayTime and then restarts the session of a
 * SessionController under its lock. Any other variant animates an AnimatedNode's animatable toward
 * a PackedOffset built from delayTime. invoke builds a fresh copy through create and runs its
 * invokeSuspend with Unit. Each branch sets started before its one suspending call; if that call
 * returns COROUTINE_SUSPENDED, the task is resumed later, sees started, rethrows any failure and
 * finishes with the steps after the suspension.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ConnectionRestartTask : SuspendTask, Function2<Any?, Any?, Any?> {
    /**
     * False until the single suspending call is made; a later resume uses it to skip that call and
     * continue after it.
     */
    var started = false
    /**
     * 0 and 1 pick their own branches; every other value takes the animation branch in both create
     * and invokeSuspend.
     */
    val variant: Byte
    val delayTime: Long
    /**
     * Typed Any? because its real type depends on variant and is cast in each branch; an object of
     * the wrong type fails the cast with ClassCastException.
     */
    val syncManager: Any?

    constructor(delayTime: Long, syncManager: SessionController, continuation: CoroutineContinuation?) :
        super(2, continuation) {
        variant = 1
        this.delayTime = delayTime
        this.syncManager = syncManager
    }

    constructor(syncManager: Any?, delayTime: Long, continuation: CoroutineContinuation?, variant: Byte) :
        super(2, continuation) {
        this.variant = variant
        this.syncManager = syncManager
        this.delayTime = delayTime
    }

    /**
     * Arguments arrive untyped; the scope is passed on to create, which ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        val continuation = p2 as CoroutineContinuation?
        return (create(continuation, scope) as ConnectionRestartTask).invokeSuspend(Unit)
    }

    /**
     * Copies the task for a new completion; the else branch fixes the variant to 2, so an unknown
     * variant becomes 2 in the copy.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        when (variant.toInt()) {
            0 -> ConnectionRestartTask(syncManager as TimedController, delayTime, completion, 0)
            1 -> ConnectionRestartTask(delayTime, syncManager as SessionController, completion)
            else -> ConnectionRestartTask(syncManager as AnimatedNode, delayTime, completion, 2)
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val timer = (syncManager as TimedController).timer
                    started = true
                    if (timer.await(delayTime, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    if (Delays.delay(delayTime, this) == suspended) {
                        return suspended
                    }
                }
                val manager = syncManager as SessionController
                // The lock makes the state check and the close-then-open pair one step, so no
                // other holder of the lock can see or change the session between them; a closed or
                // closing session is left alone.
                synchronized(manager.lock) {
                    if (!manager.isClosed() && manager.state != SessionState.CLOSED &&
                        manager.state != SessionState.CLOSING
                    ) {
                        Log.d("CXCP", "Restarting $manager...")
                        manager.restartHandler.clear()
                        manager.closeSession()
                        manager.openSession()
                    }
                }
                return Unit
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatable = (syncManager as AnimatedNode).animatable
                    val target = PackedOffset(delayTime)
                    val spec = SharedConstants.animationSpec
                    started = true
                    if (ValueAnimator.animateTo(animatable, target, spec, null, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
