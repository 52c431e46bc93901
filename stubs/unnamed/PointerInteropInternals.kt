// Stand-in for Compose ui's pointer-input internals that PointerDispatcher's merged branches and TouchHandler name (PointerInputEventProcessor's input, hit path and dispatch, PointerInteropFilter's state): plain holders. The app's screens run on the Compose stand-in, whose nodes are Android views that take touches themselves; nothing here takes part in that.
package unnamed

/** A raw pointer event as the platform delivered it (PointerInputEvent). */
class RawEvent(@JvmField val uptime: Long, @JvmField val changes: List<Any?>)

/** PointerEventPass: the pass a pointer event is dispatched in. */
enum class Pass { Initial, Main, Final }

/** PointerInputChangeEventProducer: turns a raw event into the changes of its pointers. */
class EventProcessor {
    fun process(event: RawEvent, pass: Pass): EventResult = EventResult(SlotList(event.changes), InputMode.Touch)
}

/** InternalPointerEvent: the pointers' changes, the input mode, and whether dispatch was stopped. */
class EventResult(@JvmField val slots: Any?, private val inputMode: InputMode) {
    @JvmField var stopped: Boolean = false
    fun mode(): InputMode = inputMode
}

/** The changes of an event, by position. */
class SlotList(private val items: List<Any?>) {
    fun size(): Int = items.size
    fun get(index: Int): Any? = items[index]
}

/** PointerInputChange: one pointer's change (down state, position inside the window, consumption). */
class SlotEntry(@JvmField val pointerId: Long, @JvmField val uptime: Long, @JvmField val key: Long, private val down: Boolean) {
    @JvmField var inside: Boolean = true
    @JvmField var canceled: Boolean = false
    private var consumed = false
    fun isDown(): Boolean = down && !consumed
    fun consume() {
        consumed = true
    }
}

/** PointerType / the input mode of an event. */
enum class InputMode { Touch, Mouse, Pan }

/** PointerInputChange helpers: changedToDown and positionChange. */
object PointerUtils {
    @JvmStatic
    fun isSlotActive(slot: SlotEntry): Boolean = slot.isDown()

    @JvmStatic
    fun slotPositionOf(slot: SlotEntry, ignoreConsumed: Boolean): Long = 0L
}

/** LayoutNode.hitTest: the nodes under a pointer, added to the hit path. */
class SelectionRegistrar {
    fun register(pointerId: Long, tracker: HitPathTracker, uptime: Long, isTouch: Boolean) {
        tracker.hitPath.add(pointerId)
    }
}

/** HitTestResult: the hit path of one pointer. */
class HitPathTracker {
    @JvmField val hitPath: MutableList<Any?> = ArrayList()
    fun clear() {
        hitPath.clear()
    }
}

/** HitPathTracker: keeps the hit paths of the pointers down and dispatches an event along them. */
class DispatchProcessor {
    private val paths = HashMap<Long, List<Any?>>()

    fun dispatch(pointerId: Long, tracker: HitPathTracker, prunePointers: Boolean) {
        paths[pointerId] = ArrayList(tracker.hitPath)
    }

    fun processResult(result: EventResult, isInitial: Boolean): Boolean = paths.isNotEmpty()
}

/** PointerEvent: the changes an interop filter is given, and the internal event they came in. */
class GestureState(@JvmField val changes: List<Any?>, @JvmField val result: EventResult?)

/** LayoutCoordinates: localToRoot of a packed offset. */
interface LayoutCoordinates {
    fun localToRoot(offset: Long): Long
}

/** PointerInteropFilter's dispatch of a pointer event to its view as MotionEvents (toMotionEventScope). */
object Dispatch {
    @JvmStatic
    fun dispatchTo(state: GestureState, offset: Long, action: Any?, cancel: Boolean) {
        (action as? Runnable)?.run()
    }
}

/** PointerInteropFilter's DispatchToViewState. */
enum class DispatchState { Unknown, Dispatching, NotDispatching }

/** The lambda that hands a MotionEvent to the interop filter's view (kind picks it). */
class ChangeAction(@JvmField val dispatcher: PointerDispatcher?, @JvmField val handler: TouchHandler?, @JvmField val kind: Byte) : Runnable {
    override fun run() {}
}

/** The lambda that sends the interop filter's view an ACTION_CANCEL (kind picks it). */
class ReleaseAction(@JvmField val handler: TouchHandler?, @JvmField val kind: Byte) : Runnable {
    override fun run() {}
}

/** PointerInputModifier: a modifier element whose filter takes pointer events. */
interface UiElement

/** The interop filter's onTouchEvent: (MotionEvent) -> Boolean. */
interface TouchCallback : Function1<Any?, Any?>

/** kotlin's lateinit check under the name the interop filter uses. */
object RuntimeChecks {
    @JvmStatic
    fun throwUninitialized(name: String) {
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    }
}
