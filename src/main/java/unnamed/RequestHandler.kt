/*
 * Dispatches on a label byte to one of three handlers. Label 0 passes an owner task to a runner.
 * Label 1 emits every value of a flow chosen by a code. Any other label sets a flag to true and
 * then hands a gesture to a handler.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RequestHandler(
    private val request: Any?,
    private val action: Any?,
    private val label: Byte
) : suspend (Any?, Any?) -> Unit {

    /**
     * Stores the repository in action, with no request, for the code flow branch.
     */
    constructor(repository: Handle) : this(null, repository, 1)

    override suspend fun invoke(first: Any?, second: Any?) {
        when (label) {
            0.toByte() -> {
                val runner = request as TaskRunner
                runner.run(OwnerTask(action as TaskOwner, first as TaskInput, 8.toByte()))
            }
            1.toByte() -> {
                val collector = first as FlowCollector<Any?>
                // The second argument must be a Long or null; any other type makes the cast throw.
                val code = second as Long?
                val repository = action as Handle
                // Without a code only a null value is emitted
                val flow: Flow<Any?> = if (code == null) {
                    ValueFlow(null, 2.toByte())
                } else {
                    val rows = CoroutinesRoom.u(repository.dao.database, arrayOf("code"), CodeLookup(code, 6.toByte()))
                    CodeFlow(rows, repository, 1.toByte())
                }
                // Suspends until the chosen flow completes, forwarding each value it produces.
                collector.emitAll(flow)
            }
            else -> {
                (action as MutableState<Boolean>).value = true
                (request as GestureHandler).handle(second as Gesture)
            }
        }
    }
}
