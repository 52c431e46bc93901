// Stand-in for the library pieces CoroutineBody's library kinds use: kotlin's Intrinsics.areEqual / throwUninitialized / KotlinNothingValueException, kotlinx.coroutines' Dispatchers, NonCancellable and CoroutineContext.plus, a main-thread registration helper (kind 0), Compose animation-core's SeekableTransitionState pieces (kind 4), a frame clock, and Compose runtime's snapshotFlow manager (default kind). Plain: what the bodies call.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/** Intrinsics.areEqual. */
object Equality {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** The state-machine error of a resume without invoke. */
object ErrorHelper {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** kotlin.KotlinNothingValueException: a call typed Nothing returned normally. */
class NothingValueException : RuntimeException()

/** Dispatchers.Default. */
object DispatcherProvider {
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}

/** Dispatchers.Main (its `immediate` runs at once when already on the main thread). */
object MainDispatcherHolder {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}

/** CoroutineContext.plus. */
object ContextOps {
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

/** kotlinx.coroutines.NonCancellable. */
object NonCancellableJob {
    @JvmField
    val INSTANCE: CoroutineContext = NonCancellable
}

/** One run of CoroutineBody kind 5: its job and the value made for it. */
class ScopedEntry(@JvmField val job: kotlinx.coroutines.Job, @JvmField val value: Any?)

/** Kind 0's observer of a scope: registered with the target while the scope lives. */
class ScopeObserver(@JvmField val scope: CoroutineScope)

/** Kind 0's callback of a scope: when the target calls it, the scope is cancelled. */
class ScopeCanceller(@JvmField val scope: CoroutineScope) : Runnable {
    override fun run() {
        scope.cancel()
    }
}

/**
 * Kind 0's main-thread step, run by withContext as a suspend lambda (scope, continuation): mode 0
 * registers the observer and callback with the target, mode 1 removes them again.
 */
class MainThreadTask(
    private val target: Any?,
    private val observer: ScopeObserver?,
    private val callback: ScopeCanceller?,
    private val extra: Any?,
    private val mode: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        synchronized(registrations) {
            val list = registrations.getOrPut(target) { ArrayList() }
            if (mode.toInt() == 0) {
                list.add(Pair(observer, callback))
            } else {
                list.removeAll { it.first === observer }
                if (list.isEmpty()) registrations.remove(target)
            }
        }
        return kotlin.Unit
    }

    companion object {
        /** What is registered with each target, in order. */
        @JvmField
        val registrations = HashMap<Any?, MutableList<Pair<ScopeObserver?, ScopeCanceller?>>>()
    }
}

/** Compose animation-core's SeekableTransitionState, as kind 4 uses it. */
interface SeekableTransitionState {
    val targetValue: MutableState
    val fractionState: FractionState
    val mutex: AsyncMutex
    val currentState: Any?
    val frameTimeNanos: Long
    val frameCallback: Function1<Any?, Any?>
    val currentValue: MutableState
    var animationData: AnimationData?
    val totalDurationNanos: Long

    fun cancelAnimation()
    fun setFraction(fraction: Float)
    fun updateCurrent(value: Any?)
    fun awaitFrame(continuation: Continuation<Any?>): Any?
    fun awaitComposition(continuation: Continuation<Any?>): Any?
    fun animateToEnd(continuation: Continuation<Any?>): Any?
    fun finish(continuation: Continuation<Any?>): Any?

    companion object {
        /** The zero velocity. */
        @JvmField
        val defaultVector = FloatVector(0f)

        /** The end of the seek (fraction 1). */
        @JvmField
        val targetVector = FloatVector(1f)
    }
}

/** A float state (fraction of a seekable transition). */
interface FractionState {
    fun floatValue(): Float
}

/** Transition's seeking handle. */
interface TransitionHandle {
    fun updateTarget(target: Any?)
    fun setPlayTime(playTimeNanos: Long)
    fun onFinished()
}

/** AnimationVector1D. */
class FloatVector(@JvmField var value: Float) {
    fun set(value: Float, index: Int) {
        this.value = value
    }
}

/** A vectorized animation spec: its velocity at a play time. */
interface VectorSpec {
    fun velocityAt(playTimeNanos: Long, start: FloatVector, target: FloatVector, initialVelocity: FloatVector): Any?
}

/** SeekableTransitionState's SeekingAnimationState. */
class AnimationData {
    @JvmField var spec: VectorSpec? = null
    @JvmField var isComplete = false
    @JvmField var startFraction = 0f
    @JvmField val startVector = FloatVector(0f)
    @JvmField var durationNanos = 0L
    @JvmField var playTimeNanos = 0L
    @JvmField var initialVelocity: FloatVector? = null
    @JvmField var remainingNanos = 0L
}

/** MonotonicFrameClock: runs the frame callback with the frame's time. */
fun interface FrameClock {
    fun withFrame(onFrame: Function1<Any?, Any?>, continuation: Continuation<Any?>): Any?
}

object AsyncHelpers {
    /** The context's frame clock (here: the frame is now). */
    fun frameClock(context: CoroutineContext): FrameClock = FrameClock { onFrame, _ -> onFrame(System.nanoTime()) }
}

/** A channel of change signals. */
typealias SignalChannel = Channel<Any?>

/** A snapshot observer's base: it can stop sending signals to a channel, and be disposed. */
open class ObserverBase {
    @JvmField
    protected val channels = ArrayList<SendChannel<Any?>>()
    private var disposed = false

    fun unsubscribe(channel: SendChannel<Any?>) {
        channels.remove(channel)
    }

    fun dispose() {
        if (disposed) throw IllegalStateException("Called dispose on a manager that has been disposed of")
        disposed = true
        channels.clear()
    }
}

/** snapshotFlow's write observer. */
class ChangeObserver : ObserverBase() {
    fun subscribe(channel: SendChannel<Any?>) {
        if (channel !in channels) channels.add(channel)
    }
}

/** Reads the source while subscribing the channel to changes. */
class ObservationTracker(private val kind: Byte, private val flag: Boolean) {
    @JvmField
    var observer: Any? = null

    fun observe(channel: SignalChannel, source: Function0<Any?>): Any? {
        (observer as? ChangeObserver)?.subscribe(channel)
        return source.invoke()
    }
}

/** The error of a state misuse. */
object StateErrors {
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}

/** snapshotFlow's collector: dispatch is FlowCollector.emit as compiled code calls it. */
interface ValueCollector {
    fun dispatch(value: Any?, continuation: Continuation<Any?>): Any?
}
