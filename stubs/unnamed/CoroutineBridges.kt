// Stand-in for kotlinx.coroutines' withContext, coroutineScope, Job(parent), Job.cancelAndJoin, CoroutineContext.ensureActive, sync.Mutex (lock/unlock), Channel.send/receive and kotlin.math's roundToLong, as compiled code calls them (the caller's continuation passed along).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex

/** Runs a suspend call with [continuation] as its caller: its result, or COROUTINE_SUSPENDED. */
internal fun callSuspending(continuation: Continuation<Any?>, call: suspend () -> Any?): Any? =
    call.startCoroutineUninterceptedOrReturn(continuation)

object CoroutineBuilders {
    /** withContext(context, block): runs the suspend block (scope, continuation) in the context. */
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<Any?>): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        return callSuspending(continuation) { kotlinx.coroutines.withContext(context, body) }
    }
}

object KotlinHelpers {
    /** coroutineScope(block): runs the suspend block in a child scope and waits for its children. */
    @Suppress("UNCHECKED_CAST")
    fun scoped(block: Any?, continuation: Continuation<Any?>): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        return callSuspending(continuation) { coroutineScope(body) }
    }

    fun roundToLong(value: Double): Long = value.roundToLong()
}

object JobHelpers {
    /** Job(parent): a new job that is a child of the context's job. */
    fun childJob(context: CoroutineContext): Job = Job(context[Job])

    fun cancelAndJoin(job: Job, continuation: Continuation<Any?>): Any? = callSuspending(continuation) { job.cancelAndJoin() }

    /** Throws the cancellation if the context's job is no longer active. */
    fun ensureActive(context: CoroutineContext) {
        context.ensureActive()
    }
}

/** kotlinx.coroutines.sync.Mutex: lock suspends until the mutex is taken. */
open class AsyncMutex(@JvmField val mutex: Mutex = Mutex()) {
    fun lock(continuation: Continuation<Any?>): Any? = callSuspending(continuation) { mutex.lock(null) }

    fun unlock(owner: Any?) {
        mutex.unlock(owner)
    }
}

/** Mutex.lock with no owner. */
object MutexHelpers {
    fun lock(mutex: AsyncMutex, continuation: Continuation<Any?>): Any? = mutex.lock(continuation)
}

/** Channel.receive as compiled code calls it. */
fun ReceiveChannel<*>.receive(continuation: Continuation<Any?>): Any? = callSuspending(continuation) { receive() }

/** Channel.send as compiled code calls it. */
fun <E> SendChannel<E>.send(continuation: Continuation<Any?>, element: E): Any? = callSuspending(continuation) { send(element) }
