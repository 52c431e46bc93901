// Stand-in for kotlinx.coroutines.CoroutineScope, Job, Flow, MutableStateFlow, kotlin.coroutines.Continuation and kotlinx Channel under the names the Kotlin code uses (type aliases, so the real objects pass).
package unnamed

typealias TaskScope = kotlinx.coroutines.CoroutineScope

typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

typealias ContinuationBase = kotlin.coroutines.Continuation<Any?>

typealias Lock<E> = kotlinx.coroutines.channels.Channel<E>

typealias Completion = kotlin.coroutines.Continuation<Any?>

typealias TaskJob = kotlinx.coroutines.Job

typealias EventFlow = kotlinx.coroutines.flow.Flow<Any?>

typealias MutableUiState = kotlinx.coroutines.flow.MutableStateFlow<Any?>

typealias MutableValueFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

typealias ReadOnlyUiState = ReadonlyStateFlow
