// Stand-in for CameraX camera2-pipe's internal Dagger component (CameraPipeComponent: its bindings by id, built by CameraComponentProvider kind 0), its lifetime, coroutine-scope and thread-pool helpers, the audio-restriction and camera-system-state pieces, and the kotlinx.coroutines executor-dispatcher internals those use. Plain: nothing in the app builds this graph (the scan screens' camera is FileCamera).
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * camera-pipe's component: each binding is CameraComponentProvider kind 0 with the id that builds
 * it (scoped as camera-pipe scopes them), taken by the type each binding gives.
 */
class CameraComponent(private val context: Context, @JvmField val config: ValueHolder, @JvmField val options: CameraOptions) {
    private fun binding(id: Int): ScopedProvider = ProviderCache.of(CameraComponentProvider(this, id, 0.toByte()))

    @JvmField val dispatcherProvider: Provider = binding(0)
    @JvmField val keyProvider: Provider = binding(1)
    @JvmField val backendProvider: Provider = binding(3)
    @JvmField val self = CameraComponentProvider(this, 4, 0.toByte())
    @JvmField val coroutineBridgeProvider: Provider = binding(5)
    @JvmField val packageConfig = PackageConfig(binding(6))
    @JvmField val provider: Provider = binding(7)
    @JvmField val infoProvider: Provider = binding(8)
    @JvmField val contextProvider: Provider = binding(9)
    @JvmField val registryProvider: Provider = binding(10)
    @JvmField val packageManagerProvider: Provider = binding(11)
    @JvmField val packageInfoProvider: Provider = binding(12)
    @JvmField val extraProvider: Provider = binding(13)
    @JvmField val sessionProvider: Provider = binding(14)
    @JvmField val factoryProvider: Provider = binding(15)
    @JvmField val flowProvider: Provider = binding(16)
    @JvmField val lookupProvider: Provider = binding(17)
    @JvmField val machineProvider: Provider = binding(18)
    @JvmField val devicePolicyProvider: Provider = binding(19)
    @JvmField val audioRestrictionProvider: Provider = binding(20)
    @JvmField val featuresProvider: Provider = binding(21)
    @JvmField val cameraProvider: Provider = ProviderCache.of(object : Provider {
        override fun get(): Any = PipeCameraProvider()
    })

    fun getContext(): Context = context
}

/** A held value (camera-pipe's config and the component as its backends' owner see it). */
open class ValueHolder(@JvmField val value: Any?)

/** The camera device factory's package configuration, which also gives that factory. */
class PackageConfig(private val factory: Provider) : Provider {
    override fun get(): Any? = factory.get()
}

/** camera-pipe's key of its coroutine work (the exception handler its scopes share). */
class CameraPipeKey

/** CameraPipeLifetime: the shutdown actions registered per stage, run when camera-pipe ends. */
class CameraPipeLifetime(@JvmField val key: CameraPipeKey?) {
    private val actions = LinkedHashMap<DispatchKey, MutableList<Any?>>()

    fun register(stage: DispatchKey, action: Any?) {
        synchronized(actions) { actions.getOrPut(stage) { ArrayList() }.add(action) }
    }

    /** Runs the Runnable actions of every stage, in stage order. */
    fun shutdown() {
        val all = synchronized(actions) { DispatchKey.entries.flatMap { actions[it].orEmpty() } }
        all.forEach { (it as? Runnable)?.run() }
    }
}

object FlowBuilder {
    @JvmStatic
    fun create(): CameraPipeKey = CameraPipeKey()

    /** Job.cancel of the context's job. */
    @JvmStatic
    fun cancelJob(context: TaskContext, cause: CancellationException?) {
        context.context[Job]?.cancel(cause)
    }
}

object DispatcherUtils {
    /** asCoroutineDispatcher of a pool. */
    @JvmStatic
    fun from(executor: ScheduledExecutorService): ExecutorDispatcher = ExecutorDispatcher(executor)
}

/** The scope registry of a camera-pipe configuration. */
class ScopeRegistry(@JvmField val options: Any?, @JvmField val lifetime: Any?, @JvmField val kind: Byte)

/** A coroutine context being assembled from its parts. */
class Executor2(@JvmField val parts: List<Any?>) {
    operator fun plus(part: Any?): Executor2 = Executor2(parts + part)
}

/** The dispatcher element keyed by camera-pipe's key. */
class KeyedDispatcherFactory(@JvmField val key: CameraPipeKey?)

/** CoroutineName. */
class ScopeName(@JvmField val name: String) {
    companion object {
        @JvmField
        val DEFAULT = ScopeName("")
    }
}

/** A coroutine scope over an assembled context (its own supervisor job). */
class ActiveScope(@JvmField val parts: List<Any?>) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob()

    fun close() {
        cancel()
    }
}

object ActiveCheck {
    /** CoroutineScope(context): a scope with a job. */
    @JvmStatic
    fun ensureActive(context: Any?): ActiveScope = ActiveScope((context as? Executor2)?.parts ?: listOf(context))

    @JvmStatic
    fun scopeOf(context: Any?): CoroutineScope = ensureActive(context)

    /** kotlinx's Job.cancel(cause). */
    @JvmStatic
    fun cancel(job: kotlinx.coroutines.Job, cause: java.util.concurrent.CancellationException?) = job.cancel(cause)

    /** kotlin's Float.roundToInt(). */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}

/** A shutdown action over two values (kind picks it). */
class ScopeCallback(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Runnable {
    constructor(first: Any?, kind: Byte) : this(first, null, kind)

    override fun run() {
        (first as? ActiveScope)?.close()
        (second as? ActiveScope)?.close()
    }
}

/** A registry of camera-pipe's listeners. */
class Registry {
    @JvmField
    val entries = ArrayList<Any?>()
}

object LazyUtils {
    @JvmStatic
    fun lazyOf(initializer: Function0<Any?>): LazyValue = LazyValue(initializer)
}

/** The camera request builder's deferred value (kind 12): a deferred the request completes. */
class ComputeLambda(@JvmField val owner: Any?, @JvmField val completion: Any?, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = CompletableDeferred<Any?>()
}

/** CoroutineBridge's lazy handler (kind 15) and executor (kind 16), from its thread sources. */
class ThreadsLazyInit(@JvmField val source: Any?, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = if (kind.toInt() == 15) Handler(Looper.getMainLooper()) else Executors.newSingleThreadExecutor()
}

/** runBlocking's body of CoroutineBridge.runBlockingOrNull: the block, given the scope. */
class BlockingTask(
    @JvmField val bridge: CoroutineBridge,
    private val block: Function1<Any?, Any?>,
    @JvmField val timeoutMillis: Long,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    private var scope: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val task = create(completion as CoroutineContinuation?, scope) as BlockingTask
        return task.invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        BlockingTask(bridge, block, timeoutMillis, completion).also { it.scope = value }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return block.invoke(scope)
    }
}

/* AudioRestrictionController's pieces. */
class ContextElementWrapper(@JvmField val key: CameraPipeKey?)

object ContextCombiner {
    @JvmStatic
    fun plus(first: Any?, second: Any?): Executor2 = Executor2(listOf(first, second))
}

class ContextName(@JvmField val name: String)

class RestrictionGuard(@JvmField val kind: Byte)

/** An audio restriction mode (0 none, 1 vibration, 3 vibration and sound), equal by value. */
data class RestrictionMode(@JvmField val mode: Int)

/* CameraStateMachine's pieces. */
enum class CameraRunState { STOPPED, STARTING, STARTED, STOPPING }

/** Camera2 system attributes. */
class Camera2SystemAttributes

/** A camera id, equal by value. */
data class CameraIdValue(@JvmField val value: String)

/* kotlinx.coroutines executor-dispatcher internals (ExecutorDispatcher). */

/** A coroutine context as the dispatcher internals pass it. */
class TaskContext(@JvmField val context: CoroutineContext)

/** A scheduled timeout that can be disposed. */
interface TimeoutHandle {
    fun dispose()
}

class ScheduledFutureCanceller(private val future: ScheduledFuture<*>) : TimeoutHandle {
    override fun dispose() {
        future.cancel(false)
    }
}

/** A delayed resume: its context and what cancels it. */
class CancellableResumer(@JvmField val context: TaskContext, private val resume: Runnable) {
    private val onCancel = ArrayList<Runnable>()

    fun invokeOnCancellation(handler: Runnable) {
        onCancel.add(handler)
    }

    fun resume() {
        resume.run()
    }

    fun cancel() {
        onCancel.forEach { it.run() }
    }
}

/** Resumes a delayed continuation on its dispatcher (kind 10). */
class ResumeTask(@JvmField val dispatcher: Any?, private val continuation: CancellableResumer, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        continuation.resume()
    }
}

class FutureCanceller(private val future: ScheduledFuture<*>, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        future.cancel(false)
    }
}

object Cancellations {
    @JvmStatic
    fun create(message: String, cause: Throwable?): CancellationException = CancellationException(message).also { it.initCause(cause) }
}

/** Dispatchers.IO's scheduler. */
object IoScheduler {
    fun dispatch(context: TaskContext, block: Runnable) {
        kotlinx.coroutines.Dispatchers.IO.dispatch(context.context, block)
    }
}

/** The fallback timer of delays on executors without one. */
object FallbackScheduler {
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "FallbackScheduler").apply { isDaemon = true } }

    fun invokeOnTimeout(delayMillis: Long, block: Runnable, context: TaskContext): TimeoutHandle =
        ScheduledFutureCanceller(timer.schedule(block, delayMillis, TimeUnit.MILLISECONDS))

    fun scheduleResumeAfterDelay(delayMillis: Long, continuation: CancellableResumer) {
        val future = timer.schedule({ continuation.resume() }, delayMillis, TimeUnit.MILLISECONDS)
        continuation.invokeOnCancellation(FutureCanceller(future, 0.toByte()))
    }
}

/** Delay: dispatchers that can schedule. */
interface DelaySupport {
    fun invokeOnTimeout(delayMillis: Long, runnable: Runnable, context: TaskContext): TimeoutHandle
    fun scheduleResumeAfterDelay(delayMillis: Long, continuation: CancellableResumer)
}

/** Dispatchers.Main as the code reads it. */
class Main(@JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher)
