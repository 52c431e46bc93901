// Stand-in for Compose foundation/ui/animation internals that VariantHolder's merged branches name (lazy list and grid cache-window scopes with their layout info and prefetch, the item reuse policy, scroll-delta animation state, intrinsics policy, snapshot read-observation, runtime scope maps, a listener registry): plain holders. The app's screens run on the Compose stand-in, which lays nodes out as Android views; nothing here takes part in that.
package unnamed

import kotlin.coroutines.Continuation

/** The lazy layout cache window's view of the visible items (LazyLayoutCacheWindowScope). */
interface ItemSource {
    val itemCount: Int
    val firstItemOffset: Int
    val firstIndex: Int
    val pendingCount: Int
    val prevIndex: Int
    val endOffset: Int
    val measureScope: Density
    fun fillLeadingGap(iss: IntArray)
    fun fillTrailingGap(iss: IntArray)
    fun fillFirstIndex(iss: IntArray)
    fun fillLastIndex(iss: IntArray)
    fun getItemKey(i: Int): Any?
    fun getItemOffset(i: Int): Int
    fun getMaxCrossSize(i: Int): Int
    fun getLastIndex(i: Int): Int
    fun hasItems(): Boolean
    fun prefetchItems(i: Int, fb: Function1<Any?, Any?>): List<Any?>
}

/** A value parsed into an instant. */
interface TemporalSource {
    fun toInstant(): InstantValue
}

/** A registry of listeners by id. */
interface MeasureSource {
    fun addEntry(i: Int, eh: RegistryValue, lh: Instance?)
    fun notifyListeners(eh: RegistryValue)
    fun disposeAll()
}

/** LazyLayoutItemReusePolicy: which reusable items to drop. */
interface RemovableSource {
    fun removeStale(gf: RemovalSink)
    fun equalsByKey(o1: Any?, o2: Any?): Boolean
}

/** Density: dp to px. */
class Density(@JvmField val density: Float) {
    fun toPx(dp: Float): Float = dp * density
}

enum class Orientation { Vertical, Horizontal }

/** A lazy grid's visible item: its line and column, key and placement. */
class GridItemInfo(
    @JvmField val row: Int,
    @JvmField val column: Int,
    @JvmField val key: Any?,
    @JvmField val offsetX: Int,
    @JvmField val offsetY: Int,
    @JvmField val width: Int,
    @JvmField val height: Int
)

/** A lazy list's visible item. */
class ItemInfo(@JvmField val index: Int, @JvmField val offset: Int, @JvmField val size: Int, @JvmField val key: Any?)

/** An item of one grid line to prefetch: its index and constraints. */
class LineItem(@JvmField val index: Any?, @JvmField val constraints: Any?)

/** Packed constraints. */
class Pos(@JvmField val value: Long)

/** A lazy layout's prefetch state: schedules precomposing an item. */
class PrefetchState {
    val scheduled = ArrayList<Any?>()

    fun schedule(index: Int, constraints: Long, isLookahead: Boolean, callback: Any?): Any? {
        val handle = listOf(index, constraints, isLookahead, callback)
        scheduled.add(handle)
        return handle
    }
}

/** LazyGridLayoutInfo. */
class LayoutInfo(
    @JvmField val visibleItems: List<Any?>,
    @JvmField val orientation: Orientation,
    @JvmField val viewportStartOffset: Int,
    @JvmField val viewportEndOffset: Int,
    private val packedViewportSize: Long,
    @JvmField val totalItemsCount: Int,
    @JvmField val itemsInLine: Function1<Any?, Any?>,
    @JvmField val lineOfItem: Function1<Any?, Any?>,
    @JvmField val afterContentPadding: Int,
    @JvmField val density: Density,
    @JvmField val prefetchState: PrefetchState?
) {
    /** width in the high 32 bits, height in the low 32. */
    fun viewportSize(): Long = packedViewportSize
}

/** LazyListMeasureResult. */
class MeasuredLayout(
    @JvmField val visibleItems: List<Any?>,
    @JvmField val orientation: Orientation,
    @JvmField val viewportStartOffset: Int,
    @JvmField val viewportEndOffset: Int,
    @JvmField val totalItemsCount: Int,
    @JvmField val afterContentPadding: Int,
    @JvmField val density: Density,
    @JvmField val prefetchState: PrefetchState?,
    @JvmField val childConstraints: Long
)

/** A state holding a value. */
class StateValue(@JvmField var value: Any?)

/** The grid's layout state as its prefetch scope reads it. */
class GridLayoutState(@JvmField val layoutState: StateValue) {
    @JvmField var hasPending: Boolean = false
    @JvmField var pendingLayout: Any? = null
}

class PrefetchScope(@JvmField val state: GridLayoutState)

class ListLayoutState(@JvmField val layoutState: StateValue, @JvmField val isLookahead: Boolean)

class PrefetchScope2(@JvmField val listState: ListLayoutState)

/** A count the grid prefetch callbacks share. */
class Loader {
    @JvmField var count: Int = 0
}

/** A prefetched item's callback, handing the item's index to [callback]. */
class CallbackAdapter(@JvmField val callback: Function1<Any?, Any?>, @JvmField val kind: Int)

class PrefetchCallback(
    @JvmField val handles: ArrayList<Any?>,
    @JvmField val loader: Loader,
    @JvmField val items: List<*>,
    @JvmField val adapter: CallbackAdapter,
    @JvmField val line: Int,
    @JvmField val layout: LayoutInfo
)

class PrefetchCallback2(@JvmField val adapter: CallbackAdapter, @JvmField val index: Int, @JvmField val layout: MeasuredLayout)

/** A prefetch handle for nothing scheduled. */
class EmptyHandle private constructor() {
    companion object {
        @JvmField
        val INSTANCE = EmptyHandle()
    }
}

object LayoutUtils {
    @JvmStatic
    fun stateOf(policy: MeasurePolicy): StateValue = StateValue(policy)

    @JvmStatic
    fun mainAxisOffset(item: GridItemInfo, orientation: Orientation): Int =
        if (orientation == Orientation.Vertical) item.offsetY else item.offsetX

    @JvmStatic
    fun mainAxisSize(item: GridItemInfo, orientation: Orientation): Int =
        if (orientation == Orientation.Vertical) item.height else item.width
}

object MiscUtils {
    /** The list's viewport size on its main axis. */
    @JvmStatic
    fun viewportSize(layout: MeasuredLayout): Int = layout.viewportEndOffset - layout.viewportStartOffset

    /** The name of a surface processor's output target. */
    @JvmStatic
    fun targetName(target: Byte?): String = when (target?.toInt()) {
        1 -> "PREVIEW"
        2 -> "VIDEO_CAPTURE"
        4 -> "IMAGE_CAPTURE"
        else -> "UNKNOWN($target)"
    }
}

/** The intrinsics policy's receiver. */
class Unit2

/** A snapshot whose reads can be observed. Without a snapshot system there is no current one. */
class TracingSnapshot(private val observer: Function1<Any?, Any?>?) {
    fun readObserver(): Function1<Any?, Any?>? = observer
}

/** Snapshot.withoutReadObservation's steps. */
object Tracing {
    @JvmStatic
    fun current(): TracingSnapshot? = null

    @JvmStatic
    fun enter(snapshot: TracingSnapshot?): TracingSnapshot? = snapshot

    @JvmStatic
    fun exit(previous: TracingSnapshot?, entered: TracingSnapshot?, observer: Function1<Any?, Any?>?) {}
}

/** A vector of animated values. */
class AnimVector(@JvmField val value: Float)

/** Converts a float to and from its vector. */
class FloatConverter {
    @JvmField
    val toVector = object : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = AnimVector((p1 as Number).toFloat())
    }
}

object Converters {
    @JvmField
    val floatConverter = FloatConverter()
}

/** AnimationState of a float. */
class AnimState(
    @JvmField val converter: FloatConverter,
    value: Float,
    @JvmField val velocity: AnimVector?,
    @JvmField val lastFrameTimeNanos: Long,
    @JvmField val finishedTimeNanos: Long,
    @JvmField val isRunning: Boolean
) {
    @JvmField
    val valueState = StateValue(value)

    /** With the defaults of the fields the mask marks. */
    constructor(converter: FloatConverter, value: Float, velocity: AnimVector?, mask: Int) :
        this(converter, value, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false)
}

object AnimStates {
    /** AnimationState.copy with a new value and velocity. */
    @JvmStatic
    fun copy(state: AnimState, value: Float, velocity: Float, mask: Int): AnimState =
        AnimState(state.converter, value, AnimVector(velocity), state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning)
}

/** An animatable float. */
class Animatable(initial: Int) {
    @JvmField
    var value: Float = initial.toFloat()
}

/**
 * The scroll-delta animation (kind 19): brings the remaining delta of [holder]'s animation state to
 * 0 at once (the stand-in does not run frame animations).
 */
class Task(private val holder: VariantHolder, completion: Continuation<*>?, @JvmField val kind: Byte) :
    SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as CoroutineContinuation?, scope) as Task).invokeSuspend(Unit)

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation = Task(holder, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        holder.second = AnimState(Converters.floatConverter, 0f, null, 60)
        return kotlin.Unit
    }
}

/* Compose runtime's scope maps. */
interface Scope

interface ScopeEntry

/** The entries of one scope, when there are several. */
class ScopeList(@JvmField val content: Array<Any?>, @JvmField val size: Int)

/** ScopeMap: a value (one entry or a ScopeList) per key. */
class ScopeMap {
    private val map = HashMap<Any?, Any?>()

    fun put(key: Any?, value: Any?) {
        map[key] = value
    }

    fun remove(key: Any?): Any? = map.remove(key)
}

/** Keeps an entry unless it belongs to [scope]. */
class ScopeFilter(@JvmField val scope: Scope, @JvmField val kind: Int)

object ScopeMaps {
    /** Removes [entry] from [map] wherever the filter's scope holds it. */
    @JvmStatic
    fun removeMatching(map: ScopeMap, entry: ScopeEntry, filter: ScopeFilter) {
        val value = map.remove(entry) ?: return
        if (value != filter.scope) map.put(entry, value)
    }
}

/* A listener registry. */
interface RegistryValue {
    fun onChanged()
}

interface Instance {
    fun update(id: Int, value: Any?)
}

class SortedRecord(@JvmField val id: Int, @JvmField val value: RegistryValue, instance: Instance?) {
    @JvmField
    val instance: Instance = instance ?: NoInstance

    private object NoInstance : Instance {
        override fun update(id: Int, value: Any?) {}
    }
}

/* LazyLayoutItemReusePolicy. */
fun interface KeyFunction {
    fun keyOf(item: Any?): Any?
}

/** MutableObjectIntMap: an int per key. */
class HashSetLike {
    private val keys = ArrayList<Any?>()

    @JvmField
    var values = IntArray(8)

    fun indexOf(key: Any?): Int = keys.indexOf(key)

    operator fun set(value: Int, key: Any?) {
        var index = keys.indexOf(key)
        if (index < 0) {
            keys.add(key)
            index = keys.size - 1
            if (index >= values.size) values = values.copyOf(values.size * 2)
        }
        values[index] = value
    }

    fun clear() {
        keys.clear()
        values.fill(0)
    }
}

/** A linked set's storage: elements, packed links (next index in bits 31..61), first index. */
class LinkedEntries(@JvmField val elements: Array<Any?>, @JvmField val links: LongArray, @JvmField val head: Int)

class RemovalSink(@JvmField val entries: LinkedEntries, private val removed: MutableList<Any?> = ArrayList()) {
    fun remove(item: Any?) {
        removed.add(item)
    }
}

/** The job of a launched coroutine (kotlinx.coroutines.Job). */
typealias LaunchedJob = kotlinx.coroutines.Job
