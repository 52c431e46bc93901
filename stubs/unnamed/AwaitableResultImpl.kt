// Stand-in for kotlinx.coroutines' DeferredCoroutine (what async returns) under the name the code uses: await hands on to the real Deferred.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred

class AwaitableResultImpl(@JvmField val deferred: Deferred<Any?>) {
    /** deferred.await() in its compiled form: the value, or COROUTINE_SUSPENDED until it is there. */
    fun await(continuation: Continuation<Any?>): Any? = callSuspending(continuation) { deferred.await() }
}
