// Stand-in for kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation and kotlinx Channel under the names the Kotlin code uses (type aliases, so the real objects pass).
package unnamed

typealias TaskScope = kotlinx.coroutines.CoroutineScope

typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

typealias ContinuationBase = kotlin.coroutines.Continuation<Any?>

typealias Lock<E> = kotlinx.coroutines.channels.Channel<E>
