// Stand-in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (a restricted suspend lambda's base, e.g. a sequence builder's block) under the name the code uses: a SuspendLambdaBase whose context is always empty.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A suspend lambda with a restricted receiver (sequence/iterator builders): it runs in no context, so it is never dispatched. */
abstract class RestrictedSuspendLambdaBase(arity: Int, completion: Continuation<*>?) : SuspendLambdaBase(arity, completion) {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
