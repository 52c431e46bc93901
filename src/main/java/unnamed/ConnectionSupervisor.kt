/*
 * Runs one of three coroutine bodies, chosen by the label byte. Each constructor packs its
 * arguments into untyped slots, and invoke casts them back. Label 0 drains a connection queue: for
 * each connection it launches transport and connection jobs, then runs cleanup. Label 1 keeps
 * opening and holding a transport, setting state on the main thread around each pass, until it is
 * stopped. Any other label runs a block under a mutator mutex.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The slot fields have no fixed meaning, so each branch of invoke must read them in the same order
 * that its constructor wrote them.
 */
class ConnectionSupervisor private constructor(
    private val label: Byte,
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Builds the label 1 body, with the session stored in owner and the stop flag and state in the
     * fourth and fifth slots.
     */
    constructor(
        connection: Connection,
        transport: Transport,
        mode: ConnectionMode,
        session: SessionScope,
        stopped: AtomicBoolean,
        state: MutableState<*>
    ) : this(1, session, connection, transport, mode, stopped, state)

    /**
     * Builds the mutex body; it reaches the else branch because its label is 2.
     */
    constructor(priority: MutatePriority, mutex: MutatorMutex, block: suspend () -> Any?) :
        this(2, mutex, null, null, priority, block, null)

    /**
     * Builds the label 0 body, which must be invoked with a SessionScope as its receiver scope.
     */
    constructor(queue: ConnectionQueue, callbackState: MutableState<*>, state: MutableState<*>) :
        this(0, queue, callbackState, state, null, null, null)

    constructor(queue: ConnectionQueue, callbackState: MutableState<*>, state: MutableState<*>, continuation: kotlin.coroutines.Continuation<*>?) :
        this(queue, callbackState, state)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (label) {
        0.toByte() -> {
            val session = scope as SessionScope
            val queue = owner as ConnectionQueue
            val callbackState = first as MutableState<*>
            val state = second as MutableState<*>
            for (item in queue.channel) {
                val connection = item as Connection
                val transport = connection.link.current() as Transport?
                val transportJob = if (transport != null) {
                    // A transport job starts only when the link currently holds a transport;
                    // otherwise the callback stored in callbackState is called with 0.
                    session.launch(block = TransportJob(connection, transport, session, callbackState, state, null, 0.toByte()))
                } else {
                    (callbackState.value as (Int) -> Unit)(0)
                    null
                }
                val connectionJob = session.launch(block = ConnectionJob(connection, null, 7.toByte()))
                // NonCancellable lets cleanup of both jobs finish even when the session is already
                // being cancelled.
                withContext(NonCancellable, ConnectionCleanup(queue, connection, session, connectionJob, transportJob, null, 0.toByte()))
                // Checked after cleanup, so the current connection is fully handled before the
                // loop exits.
                if (!session.isActive) {
                    break
                }
            }
            Unit
        }
        1.toByte() -> {
            val connection = first as Connection
            val transport = second as Transport
            val stopped = fourth as AtomicBoolean
            val state = fifth as MutableState<*>
            // The stop callback is registered before the loop so that it is in place for the first
            // pass.
            connection.callbacks.register(StopCallback(stopped, scope, 14.toByte()), DefaultCallback(3.toByte()))
            while (scope.isActive) {
                try {
                    TransportCalls.open(transport)
                    // Waits for the session scope unless the mode is EXTERNAL.
                    if (third as ConnectionMode != ConnectionMode.EXTERNAL) {
                        TransportCalls.awaitScope(owner as SessionScope)
                    }
                    withContext(Dispatchers.Main.immediate, StateUpdate(state, null, 1.toByte()))
                    TransportCalls.hold(transport)
                } catch (e: CancellationException) {
                    // A cancellation only ends the loop once stopped or when the scope is gone
                    if (stopped.get() || !scope.isActive) {
                        throw e
                    }
                } finally {
                    // Runs after every pass, including cancelled ones, so the update with 2 always
                    // follows the one with 1.
                    withContext(Dispatchers.Main.immediate + NonCancellable, StateUpdate(state, null, 2.toByte()))
                }
            }
            Unit
        }
        else -> {
            val mutex = owner as MutatorMutex
            // The scope must carry a Job, or the !! throws.
            val mutator = Mutator(third as MutatePriority, scope.coroutineContext[Job]!!)
            mutex.b(mutator)
            mutex.b.withLock {
                try {
                    (fourth as suspend () -> Any?)()
                } finally {
                    // compareAndSet clears the slot only if it still holds this mutator, so a
                    // mutator installed later is left in place.
                    mutex.a.compareAndSet(mutator, null)
                }
            }
        }
    }
}
