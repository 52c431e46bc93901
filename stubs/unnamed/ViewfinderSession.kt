// Stand-in for camera-viewfinder-compose's surface-session internals (the connection queue a Viewfinder drains, a connection with its transport link and stop callbacks, the transport's open/await/hold calls and the session jobs) under the names ConnectionSupervisor uses. Plain: nothing in the app builds a viewfinder session (the scan screen's preview is FileCamera's).
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.job

/** How a viewfinder's surface is provided; EXTERNAL surfaces do not wait for the session scope. */
enum class ConnectionMode { EMBEDDED, EXTERNAL }

/** The connections (surface requests) a viewfinder takes one after another. */
class ConnectionQueue {
    @JvmField
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)
}

/** The transport a connection currently points at (null before one is set). */
class TransportLink {
    private val current = AtomicReference<Any?>()
    fun current(): Any? = current.get()
    fun set(transport: Any?) = current.set(transport)
}

/** Callbacks run when a connection stops; the default runs when none other was registered. */
class ConnectionCallbacks {
    private val registered = ArrayList<Runnable>()
    fun register(onStop: Runnable, fallback: Runnable) {
        synchronized(registered) { registered.add(onStop); registered.add(fallback) }
    }

    fun stop() {
        val all = synchronized(registered) { registered.toList().also { registered.clear() } }
        all.forEach { it.run() }
    }
}

/** One surface request: its transport link and stop callbacks; done when the request finished. */
class Connection {
    @JvmField
    val link = TransportLink()
    @JvmField
    val callbacks = ConnectionCallbacks()
    @JvmField
    val done = CompletableDeferred<Unit>()
}

/** A surface transport: open while a session uses it, held until released. */
class Transport {
    @JvmField
    val opened = AtomicBoolean()
    @JvmField
    val released = CompletableDeferred<Unit>()
}

/** The transport's suspend calls. */
object TransportCalls {
    suspend fun open(transport: Transport) {
        transport.opened.set(true)
    }

    /** Waits until the session scope's job is active (it is, once launched). */
    suspend fun awaitScope(session: SessionScope) {
        session.coroutineContext.job.start()
    }

    /** Holds the transport until it is released, then closes it. */
    suspend fun hold(transport: Transport) {
        try {
            transport.released.await()
        } finally {
            transport.opened.set(false)
        }
    }
}

/** Runs one connection over its transport: the supervisor's reopen loop (label 1); reports 1 to the callback when done. */
class TransportJob(
    private val connection: Connection,
    private val transport: Transport,
    private val session: SessionScope,
    private val callbackState: MutableState<*>,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConnectionSupervisor(connection, transport, ConnectionMode.EXTERNAL, session, AtomicBoolean(), state).invoke(scope)
    }
}

/** Waits until a connection is finished, then runs its stop callbacks. */
class ConnectionJob(private val connection: Connection, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            connection.done.await()
        } finally {
            connection.callbacks.stop()
        }
    }
}

/** After a connection: ends its jobs (the connection job, then the transport job). */
class ConnectionCleanup(
    @Suppress("UNUSED_PARAMETER") queue: ConnectionQueue,
    private val connection: Connection,
    @Suppress("UNUSED_PARAMETER") session: SessionScope,
    private val connectionJob: Job,
    private val transportJob: Job?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connection.done.await()
        connectionJob.cancelAndJoin()
        transportJob?.cancelAndJoin()
    }
}

/** Posts the session's state: kind 1, the surface is ready (true); kind 2, it is gone (false). */
class StateUpdate(private val state: MutableState<*>, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = kind.toInt() == 1
    }
}

/** A connection's stop callback: marks the loop stopped and cancels its scope. */
class StopCallback(private val stopped: AtomicBoolean, private val scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") kind: Byte) : Runnable {
    override fun run() {
        stopped.set(true)
        scope.coroutineContext.job.cancel()
    }
}

/** The default stop callback: nothing more to do. */
class DefaultCallback(@Suppress("UNUSED_PARAMETER") kind: Byte) : Runnable {
    override fun run() {}
}
