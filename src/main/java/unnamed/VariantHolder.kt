/*
 * A tagged two-slot holder whose `first` and `second` fields take different types depending on
 * `kind`, a byte that each constructor fixes; every method casts the slots to the types its kind
 * implies, so calling a method meant for another kind fails at the cast. One group of kinds holds
 * polynomials: the field in `first` and the coefficients in `second`, highest degree first. Kind
 * 21 and the other layout kinds answer item, offset and prefetch queries from a LayoutInfo or
 * MeasuredLayout stored in `first`. Other kinds hold a bit matrix for line scanning, a row-indexed
 * cell column, scroll animation state, a lock-guarded listener list, key-counting filters and
 * surface callbacks.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.DngCreatorSizeMismatchQuirk
import com.google.zxing.common.BitMatrix
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.Collections
import java.util.Formatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * `first` and `second` are mutable, so some kinds replace them later: animateScroll, reset,
 * appendItem, applyKeyFilter, cachedMap and clear2 all reassign a slot after construction.
 */
class VariantHolder(
    var first: Any?,
    var second: Any?,
    val kind: Byte
) : ResultCallback, ItemSource, TemporalSource, MeasureSource, RemovableSource {

    /**
     * Kind 20 keeps the state returned by LayoutUtils.stateOf in `second`, and lazyValue unwraps
     * it on each read.
     */
    constructor(v: Unit2, nh: MeasurePolicy) :
        this(v, LayoutUtils.stateOf(nh), 20)
    /**
     * Kind 1 copies the range into `first` and allocates one cell slot per row from minY to maxY
     * inclusive. For example, minY 3 and maxY 7 give five slots, and toIndex maps row 3 to slot 0.
     */
    constructor(n: Range) :
        this(Range(n), arrayOfNulls<Cell>(n.maxY - n.minY + 1), 1)
    /**
     * Kind 5 stores the quirk lookup result in `second`; the nullable cast means the slot may hold
     * null.
     */
    constructor(gi: ImageSource) :
        this(gi, QuirkRegistry.get().find(DngCreatorSizeMismatchQuirk::class.java) as DngCreatorSizeMismatchQuirk?, 5)
    /**
     * Kind 2 pairs the matrix with a detector built over it; the annotation declares that
     * construction may throw DetectionFailure.
     */
    @Throws(DetectionFailure::class)
    constructor(l: BitMatrix) :
        this(l, WhiteRectangleDetector(l), 2)

    /**
     * Kind 4 is the shape pollSuspending reads: the notifier in `first` and the hub in `second`.
     */
    constructor(mg: AlarmNotifier?, p: AppServiceHub) :
        this(mg, p, 4)
    /**
     * Kind 27 polynomial over ModulusGF, with coefficients ordered highest degree first. Leading
     * zeros are trimmed, so [0, 0, 3, 1] is stored as [3, 1] and an all-zero array is stored as
     * [0].
     */
    constructor(ln: ModulusGF, coefficients: IntArray) :
        this(ln, null, 27) {
        // An empty coefficient array is reported through Logger.invalidArgument and then aborted
        // with an exception, so no holder is built.
        if (coefficients.isEmpty()) {
            Logger.invalidArgument(); throw NullPointerException()
        }
        second = trimLeading(coefficients)
    }
    /**
     * Kind 15 polynomial over GenericGF, with the same ordering, empty-array rejection and
     * leading-zero trimming as the ModulusGF form.
     */
    constructor(qd: GenericGF, coefficients: IntArray) :
        this(qd, null, 15) {
        if (coefficients.isEmpty()) {
            Logger.invalidArgument(); throw NullPointerException()
        }
        second = trimLeading(coefficients)
    }

    /**
     * Kind 0 leaves `first` null and keeps the parent in `second`.
     */
    constructor(zg: Parent) :
        this(null, zg, 0)

    /**
     * The arguments are stored in reverse order: the cancel signal goes into `first`, where
     * onError reads it, and the pair goes into `second`, where onSuccess reads it.
     */
    constructor(p: OutputPair, bh: CancelSignal) :
        this(bh, p, 7)

    /**
     * Kind 23 keeps the key function in `first` and a fresh counting set in `second`; removeStale
     * clears and refills that set on every call.
     */
    constructor(u: KeyFunction) :
        this(u, HashSetLike(), 23)

    /**
     * Kind 16 builds parallel int and float arrays sized by `list`. `list1` must have at least as
     * many elements, and every element must be an Int or Float respectively, or the loop throws.
     */
    constructor(list: ArrayList<*>, list1: ArrayList<*>) :
        this(IntArray(list.size), FloatArray(list.size), 16) {
        for (i in 0 until list.size) {
            (first as IntArray)[i] = list[i] as Int
            (second as FloatArray)[i] = list1[i] as Float
        }
    }

    /**
     * A two-entry form of kind 16, with the positions fixed at 0 and 1.
     */
    constructor(i: Int, i1: Int) :
        this(intArrayOf(i, i1), floatArrayOf(0.0f, 1.0f), 16)

    /**
     * A three-entry form of kind 16, with the positions evenly spaced at 0, 0.5 and 1.
     */
    constructor(i: Int, i1: Int, i2: Int) :
        this(intArrayOf(i, i1, i2), floatArrayOf(0.0f, 0.5f, 1.0f), 16)

    /**
     * The Boolean is ignored; both slots start null.
     */
    constructor(b: Byte, z: Boolean) : this(null, null, b)

    override val itemCount: Int
        get() = when (kind.toInt()) {
            21 -> firstItemOffset - firstIndex + 1
            else -> measureInfo.visibleItems.size
        }
    /**
     * Returns the line number (the row when vertical, the column otherwise) of the last visible
     * grid item, or the index of the last visible list item.
     */
    override val firstItemOffset: Int
        get() = when (kind.toInt()) {
            21 -> { val m = CollectionUtils.last(layoutInfo.visibleItems) as GridItemInfo; if (layoutInfo.orientation == Orientation.Vertical) m.row else m.column }
            else -> (CollectionUtils.last(measureInfo.visibleItems) as ItemInfo).index
        }

    /**
     * Writes into iss[0] how far the first visible item begins before the viewport start; an item
     * starting after it yields 0. For example, offset 10 with viewportStartOffset 30 gives -20,
     * stored as 20, while offset 50 gives +20, which clamps to 0.
     */
    override fun fillLeadingGap(iss: IntArray) {
        when (kind.toInt()) {
            21 -> {
                val i = LayoutUtils.mainAxisOffset(CollectionUtils.first(layoutInfo.visibleItems) as GridItemInfo, layoutInfo.orientation) + -layoutInfo.viewportStartOffset
                iss[0] = Math.abs(if (i > 0) 0 else i)
            }
            else -> {
                val i = (CollectionUtils.first(measureInfo.visibleItems) as ItemInfo).offset + -measureInfo.viewportStartOffset
                iss[0] = Math.abs(if (i > 0) 0 else i)
            }
        }
    }

    /**
     * For grids, `i` is relative to the first visible line. The method scans every visible item
     * for one on line firstIndex + i and returns the key of the first match, or DEFAULT_KEY when
     * that line has no visible items. For lists it returns the key of the i-th visible item.
     */
    override fun getItemKey(i: Int): Any? = when (kind.toInt()) {
        21 -> {
            val i1 = firstIndex + i
            val p = layoutInfo.visibleItems
            val list = ArrayList<Any?>(p.size)
            for (i2 in 0 until p.size) {
                val o = p[i2]
                val gi = o as GridItemInfo
                if ((if (layoutInfo.orientation == Orientation.Vertical) gi.row else gi.column) == i1) {
                    list.add(o)
                }
            }
            val m = CollectionUtils.firstOrNull(list) as GridItemInfo?
            if (m != null) m.key else ContinuationErrors.DEFAULT_KEY
        }
        else -> (measureInfo.visibleItems[i] as ItemInfo).key
    }

    /**
     * The counterpart of firstItemOffset: the line of the first visible grid item, or the index of
     * the first visible list item.
     */
    override val firstIndex: Int
        get() = when (kind.toInt()) {
            21 -> { val m = CollectionUtils.first(layoutInfo.visibleItems) as GridItemInfo; if (layoutInfo.orientation == Orientation.Vertical) m.row else m.column }
            else -> (CollectionUtils.first(measureInfo.visibleItems) as ItemInfo).index
        }

    // Throws like an uninitialized lateinit property when no layout has been stored yet.
    val layoutInfo: LayoutInfo
        get() {
            // The nullable cast lets an empty slot reach the explicit uninitialized check instead
            // of failing at the cast.
            val info = first as LayoutInfo?
            if (info == null) {
                Checks.throwUninitialized("layoutInfo")
                throw NullPointerException()
            }
            return info
        }

    /**
     * Reports the total item count of whichever layout is stored, not only the visible items.
     */
    override val pendingCount: Int
        get() = when (kind.toInt()) {
            21 -> layoutInfo.totalItemsCount
            else -> measureInfo.totalItemsCount
        }

    /**
     * Grid branch: requires a PrefetchScope in `second` and returns an empty list when no layout
     * is available. Otherwise it schedules one prefetch per item on line `i`, using that item's
     * constraints, and collects every handle the scheduler returns. List branch: schedules only
     * index `i` and always returns a single-element list.
     */
    override fun prefetchItems(i: Int, fb: Function1<Any?, Any?>): List<Any?> = when (kind.toInt()) {
        21 -> {
            val r = second as PrefetchScope?
            if (r == null) {
                Checks.throwUninitialized("prefetchScope")
                throw NullPointerException()
            }
            val g = CallbackAdapter(fb, 28)
            val list = ArrayList<Any?>()
            val list2 = ArrayList<Any?>()
            val a = r.state
            val w1 = Tracing.current()
            val fb1: Function1<Any?, Any?>? = w1?.readObserver()
            val w2 = Tracing.enter(w1)
            try {
                val a1 = a.hasPending
                val d = a.layoutState
                // A pending layout, when flagged, takes priority over the current layout value, so
                // prefetching targets the line as it is about to be laid out.
                val handleVector = (if (a1) a.pendingLayout else d.value) as LayoutInfo?
                if (handleVector != null) {
                    val obj = Loader()
                    // One Loader, starting at count 1, is shared by every callback scheduled for
                    // this line.
                    obj.count = 1
                    val b = handleVector.itemsInLine.invoke(i) as List<*>
                    for (i1 in b.indices) {
                        val g2 = b[i1] as LineItem
                        val w3 = Tracing.current()
                        val fb3: Function1<Any?, Any?>? = w3?.readObserver()
                        val w4 = Tracing.enter(w3)
                        // The prefetch state comes from the current layout value `d`, even when
                        // `handleVector` is the pending layout. The read is wrapped in its own
                        // Tracing bracket, and the finally block restores the previous state even
                        // if the read throws.
                        val n = try { (d.value as LayoutInfo).prefetchState } finally { Tracing.exit(w3, w4, fb3) }
                        val g3 = n?.schedule(
                            (g2.index as Number).toInt(),
                            (g2.constraints as Pos).value,
                            false,
                            PrefetchCallback(list2, obj, b, g, i, handleVector)
                        )
                        // When prefetchState is null no handle is produced, so the returned list
                        // holds only real handles and may be shorter than the line.
                        if (g3 != null) list.add(g3)
                    }
                }
            } finally {
                // Runs whether or not scheduling throws, undoing the Tracing.enter at the start of
                // the branch.
                Tracing.exit(w1, w2, fb1)
            }
            list
        }
        else -> {
            // List branch. It reads the layout value and its prefetch state in two separate
            // Tracing brackets, each closed in a finally block.
            val e = second as PrefetchScope2?
            if (e == null) {
                Checks.throwUninitialized("prefetchScope")
                throw NullPointerException()
            }
            val g = CallbackAdapter(fb, 29)
            val h = e.listState
            val e1 = h.layoutState
            val w1 = Tracing.current()
            val fb1: Function1<Any?, Any?>? = w1?.readObserver()
            val w2 = Tracing.enter(w1)
            val value = try { e1.value as MeasuredLayout } finally { Tracing.exit(w1, w2, fb1) }
            val w3 = Tracing.current()
            val fb3: Function1<Any?, Any?>? = w3?.readObserver()
            val w4 = Tracing.enter(w3)
            val l = try { (e1.value as MeasuredLayout).prefetchState } finally { Tracing.exit(w3, w4, fb3) }
            val g4 = l?.schedule(i, value.childConstraints, h.isLookahead, PrefetchCallback2(g, i, value))
            // When nothing was scheduled, EmptyHandle.INSTANCE takes the place of the handle, so
            // callers always receive exactly one element.
            ListsAndContexts.singletonList(g4 ?: EmptyHandle.INSTANCE)
        }
    }

    /**
     * Reads the same `first` slot as layoutInfo but as a MeasuredLayout; the non-21 branches of
     * the layout overrides depend on it. The error names "layoutInfo" here as well.
     */
    val measureInfo: MeasuredLayout
        get() {
            val info = first as MeasuredLayout?
            if (info == null) {
                Checks.throwUninitialized("layoutInfo")
                throw NullPointerException()
            }
            return info
        }

    /**
     * Unwraps the state stored by the kind 20 constructor and returns its current value.
     */
    val lazyValue: MeasurePolicy
        get() { val y = second as StateValue; return y.value as MeasurePolicy }
    /**
     * When `second` is null, this builds an unmodifiable snapshot copy of the HashMap in `first`
     * and caches it in `second`. Synchronization makes concurrent first calls share one snapshot,
     * and later changes to `first` are not reflected while the cache is set.
     */
    val cachedMap: Map<Any?, Any?>
        @Synchronized get() = second as Map<Any?, Any?>? ?: Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>)).also { second = it }

    /**
     * Maps a row number to a slot in the cell array; with minY 3, row 5 maps to slot 2.
     */
    fun toIndex(i: Int): Int = i - (first as Range).minY

    suspend fun pollSuspending(alarmId: Long) {
        val hub = second as AppServiceHub
        // The alarm is loaded before it is cancelled. It is then disabled if still enabled and
        // its snooze cleared if it is snoozed.
        val storedAlarm = hub.loadAlarm(alarmId) as Alarm?
        (first as AlarmNotifier).cancelAlarm(alarmId)
        // When the alarm cannot be loaded (null), both updates are skipped, but the cancel call
        // above has already run.
        if (storedAlarm?.isAlarmEnabled == true) hub.updateAlarmState(alarmId, false)
        if (storedAlarm?.snoozeSettings?.isAlarmSnoozed == true) hub.clearFadeIn(alarmId)
    }

    /**
     * Accepts x from 0 to width - 1 inclusive, and y greater than 0 up to height - 1.
     */
    fun isInBounds(bp: FloatPoint): Boolean =
        bp.x >= 0f && bp.x <= (first as BitMatrix).width - 1 &&
            bp.y > 0f && bp.y <= (first as BitMatrix).height - 1

    /**
     * Coefficients are trimmed of leading zeros, so only the single-element [0] array has a zero
     * leading term; that makes checking index 0 enough.
     */
    val isZero: Boolean
        get() { val iss = second as IntArray; return iss[0] == 0 }

    /**
     * Multiplies every coefficient by `i` in the GenericGF field. Passing 0 returns the field's
     * zero polynomial, and passing 1 returns this same instance rather than a copy.
     */
    fun scaleByExp(i: Int): VariantHolder {
        val iss = second as IntArray
        val galoisField = first as GenericGF
        return when (i) {
            0 -> galoisField.zero
            1 -> this
            else -> {
                val length = iss.size
                val iss2 = IntArray(length)
                for (i2 in 0 until length) iss2[i2] = galoisField.multiply(iss[i2], i)
                VariantHolder(galoisField, iss2)
            }
        }
    }

    /**
     * Schoolbook convolution over ModulusGF. When the fields differ, the error is reported through
     * Errors.illegalArgument and null is returned. A zero factor short-circuits to the field's
     * zero polynomial.
     */
    fun multiply(other: VariantHolder): VariantHolder? {
        val modulusField = first as ModulusGF
        if (modulusField == other.first as ModulusGF) {
            return if (isZero || other.isZero) modulusField.zero
            else {
                val iss = second as IntArray
                val length = iss.size
                val iss2 = other.second as IntArray
                val length2 = iss2.size
                // A product of polynomials with m and n coefficients has m + n - 1 coefficients;
                // for example, lengths 3 and 2 give 4.
                val iss3 = IntArray(length + length2 - 1)
                for (i in 0 until length) {
                    val i3 = iss[i]
                    for (i2 in 0 until length2) {
                        val i4 = i + i2
                        // Both arrays are ordered highest degree first, so the term at position i
                        // times the term at position i2 lands at position i + i2.
                        iss3[i4] = modulusField.add(iss3[i4], modulusField.multiply(i3, iss2[i2]))
                    }
                }
                VariantHolder(modulusField, iss3)
            }
        }
        Errors.illegalArgument("ModulusPolys do not have same ModulusGF field")
        return null
    }

    /**
     * Same scaling as scaleByExp, using ModulusGF multiplication for the kind 27 polynomials.
     */
    fun scaleByPower(i: Int): VariantHolder {
        val iss = second as IntArray
        val ln = first as ModulusGF
        return when (i) {
            0 -> ln.zero
            1 -> this
            else -> {
                val length = iss.size
                val iss2 = IntArray(length)
                for (i2 in 0 until length) iss2[i2] = ln.multiply(iss[i2], i)
                VariantHolder(ln, iss2)
            }
        }
    }

    /**
     * Iterates over a copy of the map in `first`. A null-keyed entry must filter `xt` and the
     * current `second` to equal results, or the method throws. Any non-null key logs
     * Logger.unsupported and returns without touching `second`. A HashMap holds at most one null
     * key, so `second` becomes `xt` only when the map is empty or contains just that entry.
     */
    fun applyKeyFilter(xt: KeyedMap) {
        for (obj in HashMap(first as HashMap<Any?, Any?>).entries) {
            if (obj.key == null) {
                val list = obj.value as List<*>
                if (retainKeys(xt, list) != retainKeys(second as KeyedMap, list)) throw NullPointerException()
                continue
            }
            Logger.unsupported()
            return
        }
        second = xt
    }

    /**
     * Cancels the scroll job held in `first`, if there is one, and replaces the animation state
     * with a fresh one at 0. The job reference itself is left in place.
     */
    fun reset() {
        val vy = first as LaunchedJob?
        vy?.cancel(null)
        second = AnimState(Converters.floatConverter, 0f, null, 60)
    }

    /**
     * Negates each coefficient of `yg` modulo 929 and adds the result; for example, 5 becomes 924,
     * and 0 stays 0 because (929 - 0) % 929 is 0. Subtracting a zero polynomial returns this
     * unchanged.
     */
    fun subtract(yg: VariantHolder): VariantHolder? {
        if ((first as ModulusGF) == yg.first as ModulusGF) {
            return if (!yg.isZero) {
                val iss = yg.second as IntArray
                val length = iss.size
                val iss2 = IntArray(length)
                for (i in 0 until length) iss2[i] = (929 - iss[i]) % 929
                add2(VariantHolder(yg.first as ModulusGF, iss2))
            } else this
        }
        Errors.illegalArgument("ModulusPolys do not have same ModulusGF field")
        return null
    }

    // Walks the line between the two points (Bresenham) and counts black/white changes.
    fun countLineTransitions(bp: FloatPoint, bp2: FloatPoint): Int {
        var fromX = bp.x.toInt()
        var fromY = bp.y.toInt()
        var toX = bp2.x.toInt()
        val l = first as BitMatrix
        // Only the end row is clamped to the matrix height; the x coordinates are used as given.
        var toY = Math.min(l.height - 1, bp2.y.toInt())
        // For steep lines the axes are swapped, so the loop always advances one unit along the
        // longer axis. The matrix reads swap the arguments back to compensate.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        if (steep) {
            var t = fromX
            fromX = fromY
            fromY = t
            t = toX
            toX = toY
            toY = t
        }
        val dx = Math.abs(toX - fromX)
        val dy = Math.abs(toY - fromY)
        // Starting the error term at -dx/2 centers the minor-axis steps along the line.
        var error = -dx / 2
        val ystep = if (fromY < toY) 1 else -1
        val xstep = if (fromX < toX) 1 else -1
        var transitions = 0
        // The starting pixel sets the initial color, so a line that begins on black does not count
        // its first pixel as a transition.
        var inBlack = if (steep) l.get(fromY, fromX) else l.get(fromX, fromY)
        var x = fromX
        var y = fromY
        while (x != toX) {
            val isBlack = if (steep) l.get(y, x) else l.get(x, y)
            if (isBlack != inBlack) { transitions++; inBlack = isBlack }
            error += dy
            if (error > 0) {
                // Stops early once the minor axis has reached its end value. Because the loop
                // exits when x equals toX, the end pixel itself is never sampled.
                if (y == toY) return transitions
                y += ystep
                error -= dx
            }
            x += xstep
        }
        return transitions
    }

    /**
     * Distances no greater than hi.toPx(1.0f) are ignored. Otherwise the previous job is
     * cancelled, and the new state either continues a running animation from its current value
     * minus `f` or starts a new one at -f. A new Task is then launched in `r`, and its job is
     * stored in `first` so the next call or reset can cancel it.
     */
    fun animateScroll(f: Float, hi: Density, r: CoroutineScope) {
        if (f <= hi.toPx(1.0f)) return
        val w1 = Tracing.current()
        val fb: Function1<Any?, Any?>? = w1?.readObserver()
        val w2 = Tracing.enter(w1)
        try {
            val floatValue = ((second as AnimState).valueState.value as Number).toFloat()
            val vy = first as LaunchedJob?
            vy?.cancel(null)
            val br1 = second as AnimState
            second = if (br1.isRunning) { AnimStates.copy(br1, floatValue - f, 0f, 30) } else AnimState(Converters.floatConverter, -f, null, 60)
            first = CoroutineLauncher.launch(r, null, null, Task(this, null, 19), 3)
        } finally {
            Tracing.exit(w1, w2, fb)
        }
    }

    /**
     * The layout overrides assume this returns true, because they read the first and last visible
     * items without their own emptiness check.
     */
    override fun hasItems(): Boolean = when (kind.toInt()) {
        21 -> layoutInfo.visibleItems.isNotEmpty()
        else -> measureInfo.visibleItems.isNotEmpty()
    }
    /**
     * Removes the entries recorded for `ho` in `second`, whether a single entry or a list of them,
     * and then deletes the matching entries from `first`. Does nothing when `ho` has no record.
     */
    fun dispatchTo(ho: Scope) {
        val wq = first as ScopeMap
        val o = (second as ScopeMap).remove(ho)
        if (o == null) return
        if (o is ScopeList) { val a = o.content
            val b = o.size
            for (i in 0 until b) ScopeMaps.removeMatching(wq, a[i] as ScopeEntry, ScopeFilter(ho, 0)) }
        else ScopeMaps.removeMatching(wq, o as ScopeEntry, ScopeFilter(ho, 0))
    }

    override val measureScope: Density
        get() = when (kind.toInt()) {
            21 -> layoutInfo.density
            else -> measureInfo.density
        }
    /**
     * Holds the lock on the object in `first`, the same lock addEntry and notifyListeners use.
     * Each record's instance is updated to null for its id and its value is notified; the list is
     * then emptied.
     */
    override fun disposeAll() {
        synchronized(first!!) {
            val list = second as ArrayList<*>
            for (sr in list) { sr as SortedRecord
                sr.instance.update(sr.id, null)
                sr.value.onChanged() }
            (second as ArrayList<*>).clear()
        }
    }
    /**
     * Follows the linked entries from head until the Int.MAX_VALUE sentinel, counting occurrences
     * per key in `second`. The first seven entries with a key are kept; from the eighth on, each
     * entry is removed, and the count stays at 7.
     */
    override fun removeStale(gf: RemovalSink) {
        val hq = second as HashSetLike
        hq.clear()
        val oq = gf.entries as LinkedEntries
        val length = oq.elements
        val c = oq.links
        var e = oq.head
        while (e != Int.MAX_VALUE) {
            // The next position is read from the 31 bits just above the lowest 31 bits of the link
            // word.
            val i = ((c[e] shr 31) and 0x7FFFFFFFL).toInt()
            val obj = length[e]
            val obj2 = (first as KeyFunction).keyOf(obj)
            val d = hq.indexOf(obj2)
            val i2 = if (d >= 0) hq.values[d] else 0
            if (i2 == 7) gf.remove(obj)
            else hq.set(i2 + 1, obj2)
            e = i
        }
    }
    /**
     * Grid: the line that holds the last item overall. List: the last item index. Both return -1
     * when there are no items.
     */
    override val prevIndex: Int
        get() = when (kind.toInt()) {
            21 -> { val l = layoutInfo; if (layoutInfo.totalItemsCount != 0) (l.lineOfItem.invoke(layoutInfo.totalItemsCount - 1) as Number).toInt() else -1 }
            else -> if (measureInfo.totalItemsCount != 0) measureInfo.totalItemsCount - 1 else -1
        }
    /**
     * Grid: the absolute line number, first visible line plus `i`. List: the stored index of the
     * i-th visible item.
     */
    override fun getItemOffset(i: Int): Int = when (kind.toInt()) {
        21 -> firstIndex + i
        else -> (measureInfo.visibleItems[i] as ItemInfo).index
    }
    /**
     * Calls eh.onChanged once for each record whose value equals `eh`, so a value registered twice
     * is notified twice.
     */
    override fun notifyListeners(eh: RegistryValue) {
        synchronized(first!!) {
            val list = second as ArrayList<*>
            for (sr in list) { sr as SortedRecord
                if (sr.value == eh) eh.onChanged() }
        }
    }
    /**
     * Aligns the coefficients on the lowest degree. For lengths 4 and 2, the first 2 coefficients
     * of the longer array are copied and positions 2 and 3 are summed with the shorter array's
     * positions 0 and 1. A zero operand returns the other operand itself.
     */
    fun add2(yg: VariantHolder): VariantHolder? {
        val ln = first as ModulusGF
        if (ln == yg.first as ModulusGF) {
            return if (isZero) yg else if (yg.isZero) this else {
                var iss = second as IntArray
                var iss2 = yg.second as IntArray
                if (iss.size <= iss2.size) { val t = iss; iss = iss2; iss2 = t }
                val iss3 = IntArray(iss.size)
                val length = iss.size - iss2.size
                System.arraycopy(iss, 0, iss3, 0, length)
                for (i in length until iss.size) iss3[i] = ln.add(iss2[i - length], iss[i])
                VariantHolder(ln, iss3)
            }
        }
        Errors.illegalArgument("ModulusPolys do not have same ModulusGF field")
        return null
    }
    /**
     * Appends under the same lock that disposeAll and notifyListeners hold, so a record is never
     * added mid-iteration.
     */
    override fun addEntry(i: Int, eh: RegistryValue, lh: Instance?) {
        synchronized(first!!) { (second as ArrayList<Any?>).add(SortedRecord(i, eh, lh)) }
    }
    /**
     * Kind 8 keeps two parallel lists; each call adds one entry to both, keeping them the same
     * length.
     */
    fun addPair(iss: IntArray, str: String) {
        (first as ArrayList<Any?>).add(iss)
        (second as ArrayList<Any?>).add(str)
    }
    /**
     * Grid: the largest main-axis size among the visible items on line firstIndex + i, or 0 if
     * that line has none. List: the size of the i-th visible item.
     */
    override fun getMaxCrossSize(i: Int): Int = when (kind.toInt()) {
        21 -> {
            val i2 = firstIndex + i
            val p = layoutInfo.visibleItems
            val list = ArrayList<Any?>(p.size)
            for (i3 in 0 until p.size) {
                val o = p[i3]
                val gi = o as GridItemInfo
                if ((if (layoutInfo.orientation == Orientation.Vertical) gi.row else gi.column) == i2) {
                    list.add(o)
                }
            }
            var maxCross = 0
            for (crossAxisCellSize in list) { crossAxisCellSize as GridItemInfo
                maxCross = Math.max(LayoutUtils.mainAxisSize(crossAxisCellSize, layoutInfo.orientation), maxCross) }
            maxCross
        }
        else -> (measureInfo.visibleItems[i] as ItemInfo).size
    }
    /**
     * The grid viewport size is packed into a Long: a vertical orientation uses the low 32 bits
     * and a horizontal one the high 32 bits.
     */
    override val endOffset: Int
        get() = when (kind.toInt()) {
            21 -> { val l = layoutInfo; (if (l.orientation == Orientation.Vertical) l.viewportSize() and 0xFFFFFFFFL else l.viewportSize() shr 32).toInt() }
            else -> MiscUtils.viewportSize(measureInfo)
        }
    /**
     * Grid: the first item's index plus the item count minus 1; for example, starting at index 12
     * with 3 items gives 14. An empty line gives -1, and lists return `i` unchanged.
     */
    override fun getLastIndex(i: Int): Int = when (kind.toInt()) {
        21 -> { val b = layoutInfo.itemsInLine.invoke(i) as List<*>; if (b.isEmpty()) -1 else b.size + ((CollectionUtils.first(b) as LineItem).index as Number).toInt() - 1 }
        else -> i
    }
    /**
     * Stores the absolute gap between the end of the last item plus the after-content padding and
     * the viewport end. For example, offset 900, size 200, padding 0 and viewport end 1000 give
     * 100.
     */
    override fun fillTrailingGap(iss: IntArray) {
        when (kind.toInt()) {
            21 -> {
                val m = CollectionUtils.last(layoutInfo.visibleItems) as GridItemInfo
                val y = LayoutUtils.mainAxisOffset(m, layoutInfo.orientation)
                iss[0] = Math.abs(y + LayoutUtils.mainAxisSize(m, layoutInfo.orientation) + layoutInfo.afterContentPadding - layoutInfo.viewportEndOffset)
            }
            else -> {
                val b = CollectionUtils.last(measureInfo.visibleItems) as ItemInfo
                iss[0] = Math.abs(b.offset + b.size + measureInfo.afterContentPadding - measureInfo.viewportEndOffset)
            }
        }
    }
    /**
     * Two items match when the key function in `first` maps them to equal keys.
     */
    override fun equalsByKey(o1: Any?, o2: Any?): Boolean {
        val u = first as KeyFunction
        return u.keyOf(o1) == u.keyOf(o2)
    }

    /**
     * Grows the float array to two slots beyond the list size when it is full; the sixth item with
     * 5 slots yields 8. copyOf fills the new slots with 0f, not the NaN used at construction.
     */
    fun appendItem(f: Float, obj: Any?) {
        val list = (first as ArrayList<Any?>)
        list.add(obj)
        if ((second as FloatArray).size < list.size) {
            second = (second as FloatArray).copyOf(list.size + 2)
        }
        (second as FloatArray)[list.size - 1] = f
    }

    /**
     * Clears both slots; any later method that casts a non-null slot will fail.
     */
    fun clear2() {
        second = null
        first = null
    }

    /**
     * Combines GenericGF coefficients by XOR, aligned on the lowest degree. For example, [1, 2, 3]
     * and [5, 6] give [1, 2 xor 5, 3 xor 6] = [1, 7, 5]. A zero operand returns the other operand
     * itself.
     */
    fun xorPolynomials(yg: VariantHolder): VariantHolder? {
        val qd = first as GenericGF
        if (qd != yg.first as GenericGF) {
            Errors.illegalArgument("GenericGFPolys do not have same GenericGF field")
            return null
        }
        if (isZero) return yg
        if (yg.isZero) return this

        var iss = second as IntArray
        var iss2 = yg.second as IntArray
        if (iss.size <= iss2.size) {
            val k = iss
            iss = iss2
            iss2 = k
        }
        val iss3 = IntArray(iss.size)
        val iss4 = iss.size - iss2.size

        iss.copyInto(iss3, 0, 0, iss4)

        for (i in iss4 until iss.size) {
            iss3[i] = iss2[i - iss4] xor iss[i]
        }
        return VariantHolder(qd, iss3)
    }

    /**
     * x = 0 returns the constant term, and x = 1 sums every coefficient. Any other x uses Horner's
     * rule from the highest degree down. Kind 15 adds by XOR in GenericGF; the other kinds use
     * ModulusGF add and multiply. For example, [2, 3] at x = 4 gives 2·4 + 3.
     */
    fun evaluateAt(i: Int): Int {
        return when (kind.toInt()) {
            15 -> {
                val iss = second as IntArray
                val b = if (i == 0) {
                    getCoefficient(0)
                } else if (i == 1) {
                    val length = iss.size
                    var z2 = 0

                    for (i3 in 0 until length) {
                        z2 = z2 xor iss[i3]
                    }

                    z2
                } else {
                    var z3 = iss[0]
                    val length = iss.size

                    for (i6 in 1 until length) {
                        z3 = (first as GenericGF).multiply(i, z3) xor iss[i6]
                    }

                    z3
                }

                b
            }

            else -> {
                val ln = first as ModulusGF
                val iss = second as IntArray
                val b = if (i == 0) {
                    getCoefficient(0)
                } else if (i == 1) {
                    val length = iss.size
                    var z4 = 0

                    for (i3 in 0 until length) {
                        z4 = ln.add(z4, iss[i3])
                    }

                    z4
                } else {
                    var z5 = iss[0]
                    val length = iss.size

                    for (i6 in 1 until length) {
                        val i8 = ln.multiply(i, z5)
                        z5 = ln.add(i8, iss[i6])
                    }

                    z5
                }

                b
            }
        }
    }

    /**
     * The zero polynomial, stored as [0], has degree 0.
     */
    val degree: Int
        get() {
            val iss = second as IntArray?
            val length = iss!!.size
            return length - 1
        }

    /**
     * Writes the first visible line or item index into iss[0].
     */
    override fun fillFirstIndex(iss: IntArray) {
        iss[0] = firstIndex
    }

    /**
     * Never returns normally. The ParseFailure message begins with `first` and quotes `second`
     * truncated to 64 characters.
     */
    override fun toInstant(): InstantValue {
        throw ParseFailure(StringBuilder(first as String).append(" when parsing an Instant from \"")
            .append(Text.truncate(second as String, 64)).append('"').toString())
    }

    /**
     * A CancellationException for target 2 is logged at debug level; every other failure is logged
     * as an error that names the target.
     */
    override fun onError(error: Throwable) {
        val f = (first as CancelSignal).target
        if (f.toInt() == 2 && error is CancellationException) {
            Logger2.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
        } else {
            Logger2.error("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + MiscUtils.targetName(f), error)
        }
    }

    /**
     * Kind 1 lists one row per slot. Kind 15 writes coefficients as powers of `a` taken from the
     * log table. Kind 27 writes plain integers; for example, [3, 0, 1] gives "3x^2 + 1". Zero
     * terms are skipped, and other kinds fall back to the default string.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            1 -> {
                Formatter().use { formatter ->
                    var d = 0
                    for (cell in second as Array<Cell?>) {
                        if (cell == null) {
                            // An empty slot still advances the row counter, so the numbering
                            // matches slot positions.
                            formatter.format("%3d:    |   %n", d)
                            d++
                        } else {
                            formatter.format("%3d: %3d|%3d%n", d, cell.rowNumber, cell.value)
                            d++
                        }
                    }

                    formatter.toString()
                }
            }
            15 -> {
                if (isZero) {
                    "0"
                } else {
                    val degree = degree
                    val stringBuilder = StringBuilder(degree shl 3)

                    for (i in degree downTo 0) {
                        var coefficient = getCoefficient(i)
                        if (coefficient != 0) {
                            if (coefficient < 0) {
                                if (i == degree) {
                                    stringBuilder.append("-")
                                } else {
                                    stringBuilder.append(" - ")
                                }
                                coefficient = -coefficient
                            } else if (stringBuilder.isNotEmpty()) {
                                stringBuilder.append(" + ")
                            }

                            if (i == 0 || coefficient != 1) {
                                val qd = first as GenericGF
                                if (coefficient != 0) {
                                    // The logarithm turns the coefficient into an exponent of `a`;
                                    // exponent 0 prints as 1 and exponent 1 as a bare `a`.
                                    val i1x = qd.logTable[coefficient]
                                    if (i1x == 0) {
                                        stringBuilder.append('1')
                                    } else if (i1x == 1) {
                                        stringBuilder.append('a')
                                    } else {
                                        stringBuilder.append("a^")
                                        stringBuilder.append(i1x)
                                    }
                                } else {
                                    Logger.invalidArgument()
                                    return ""
                                }
                            }

                            if (i != 0) {
                                if (i == 1) {
                                    stringBuilder.append('x')
                                } else {
                                    stringBuilder.append("x^")
                                    stringBuilder.append(i)
                                }
                            }
                        }
                    }

                    stringBuilder.toString()
                }
            }
            27 -> {
                val degree = degree
                val stringBuilder = StringBuilder(degree shl 3)

                for (i in degree downTo 0) {
                    var it = getCoefficient(i)
                    if (it != 0) {
                        if (it < 0) {
                            stringBuilder.append(" - ")
                            it = -it
                        } else if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append(" + ")
                        }

                        if (i == 0 || it != 1) {
                            stringBuilder.append(it)
                        }

                        if (i != 0) {
                            if (i == 1) {
                                stringBuilder.append('x')
                            } else {
                                stringBuilder.append("x^")
                                stringBuilder.append(i)
                            }
                        }
                    }
                }

                stringBuilder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Writes the last visible line or item index into iss[0].
     */
    override fun fillLastIndex(iss: IntArray) {
        iss[0] = firstItemOffset
    }

    // Returns the cell for the row, or the closest non-empty one within four rows.
    fun findNearest(i: Int): Cell? {
        val js = second as Array<Cell?>
        var it: Cell? = js[toIndex(i)]
        if (it != null) return it
        var i2 = 1

        // Checks rows below and then above, at distances 1 through 4, staying inside the array. At
        // equal distance the lower slot wins; for example, if slots 4 and 6 are both filled,
        // searching from slot 5 returns slot 4.
        while (i2 < 5) {
            var i3 = toIndex(i) - i2
            if (i3 >= 0) {
                it = js[i3]
                if (it != null) {
                    return it
                }
            }

            i3 = toIndex(i) + i2
            if (i3 < js.size) {
                it = js[i3]
                if (it != null) {
                    return it
                }
            }

            i2++
        }

        return null
    }

    /**
     * Forwards the delivered channel to the surface consumer held in the pair stored in `second`
     * by the kind 7 constructor.
     */
    override fun onSuccess(`val`: Any?) {
        val hh = `val` as Channel
        ((second as OutputPair).consumer as SurfaceConsumer).accept(hh)
    }

    /**
     * The index is the degree of the term. Because the array is stored highest degree first, [3,
     * 0, 1] gives getCoefficient(0) = 1.
     */
    fun getCoefficient(index: Int): Int {
        val iss = second as IntArray
        return iss[iss.size - 1 - index]
    }

    /**
     * Initializes the slots for each kind. Kind 6 holds a list with five NaN floats; kind 10 a
     * DataOutputStream over a 512-byte buffer held in `first`; kind 11 a map and the empty
     * KeyedMap; kind 18 a lock object and a record list; kind 24 an animation state at 0; kind 29
     * two scope maps. Any other byte gets two Animatables.
     */
    constructor(b: Byte) : this(null, null, b) {
        when (b.toInt()) {
            6 -> {
                first = ArrayList<Any?>()
                second = FloatArray(5)
                val these = second as FloatArray?
                var i = 0

                while (i < these!!.size) {
                    these[i] = Float.NaN
                    i++
                }
            }

            8 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
            }

            10 -> {
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }

            11 -> {
                first = HashMap<Any?, Any?>()
                second = KeyedMap.EMPTY
            }

            17 -> {
                first = HashMap<Any?, Any?>()
            }

            18 -> {
                first = Any()
                second = ArrayList<Any?>()
            }

            24 -> {
                val y = Converters.floatConverter
                val f = 0.0f
                second = AnimState(y, f, y.toVector.invoke(f) as AnimVector, Long.MIN_VALUE, Long.MIN_VALUE, false)
            }

            29 -> {
                first = ScopeMap()
                second = ScopeMap()
            }

            else -> {
                first = Animatable(0)
                second = Animatable(0)
            }
        }
    }

    companion object {
        @JvmStatic
        fun nudgeAway(bp: FloatPoint, f: Float, f2: Float): FloatPoint {
            return FloatPoint(
                if (bp.x < f) bp.x - 1.0f else bp.x + 1.0f,
                if (bp.y < f2) bp.y - 1.0f else bp.y + 1.0f
            )
        }

        @JvmStatic
        fun lerpPoint(bp: FloatPoint, bp2: FloatPoint, i: Int): FloatPoint {
            val a = bp2.x - bp.x
            val i2 = (i + 1).toFloat()
            return FloatPoint(
                bp.x + a / i2,
                bp.y + (bp2.y - bp.y) / i2
            )
        }

        @JvmStatic
        fun retainKeys(xt: KeyedMap, list: List<*>): KeyedMap {
            val values = xt.map
            val map = HashMap(values)
            val set = HashSet(list)

            for (key in values.keys) {
                if (!set.contains(key as String)) {
                    map.remove(key)
                }
            }

            return KeyedMap(map)
        }

        // Drops leading zero coefficients, keeping a single zero for the zero polynomial.
        private fun trimLeading(iss: IntArray): IntArray {
            val length = iss.size
            // Returns the input array itself when there is nothing to trim. For example, [0, 0, 5]
            // becomes [5], and [0, 0] becomes [0].
            if (length > 1 && iss[0] == 0) {
                var it = 1

                while (it < length && iss[it] == 0) {
                    it++
                }

                return if (it == length) {
                    intArrayOf(0)
                } else {
                    val after = IntArray(length - it)
                    System.arraycopy(iss, it, after, 0, after.size)
                    after
                }
            } else {
                return iss
            }
        }
    }
}
