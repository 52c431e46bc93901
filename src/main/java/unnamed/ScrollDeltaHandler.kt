/*
 * Turns pointer events into queued scroll deltas and applies them. dispatch in ScopedUpdater calls
 * shouldApply, which negates each delta, keeps those canApply accepts and sends them to an
 * unlimited channel. applyRange takes one delta, drains the rest of the queue into it, feeds both
 * velocity trackers, scrolls inside runWithFlag so inProgress is true meanwhile, then passes the
 * velocity to onFinished.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

// Queues scroll deltas from pointer events, applies them and reports the resulting velocity.
public class ScrollDeltaHandler(
    public val transform: Transform,
    state: PackedScrollingLogic,
    transformCb: ScrollStopCallback,
    listener: HostMetrics,
    public val settings: Settings,
) : ScopedUpdater(state, transformCb, listener) {
    public var updateJob: Job? = null
    public val pathChannel: Channel<ScrollDelta> = Channel(Channel.UNLIMITED)

    override fun isActiveState(event: GestureState): Boolean =
        event.state.toInt() == 10 || event.state.toInt() == 11 || event.state.toInt() == 12

    override fun shouldApply(event: GestureState): Boolean {
        val coroutineContext = settings.state
        // With no entry, it answers with inProgress so events keep being consumed while a scroll
        // runs.
        val change = event.entries.firstOrNull() ?: return inProgress

        val draggingFlag = event.state.toInt() == 10

        // Skip a type-10 event whose offset and historical deltas are all zero.
        if (draggingFlag && isZeroOffset(change.offset)) {
            if (change.pointerChanges().all { isZeroOffset(it.delta) }) return inProgress
        }

        var result = false
        for (pc in change.pointerChanges()) {
            // Historical deltas are negated before being checked and queued.
            val delta = pc.delta xor SIGN_BITS
            if (!StateChecks.canApply(coroutineContext, Transform.toValue(transform.map(delta)))) continue
            // trySend on an unlimited channel succeeds unless it is closed; result becomes true
            // once any send succeeds.
            result =
                pathChannel.trySend(ScrollDelta(delta, pc.time, false)).isSuccess || result
        }

        val offset = change.offset xor SIGN_BITS
        val minFlag = event.state.toInt() == 12
        // A state-12 event queues its offset even when canApply rejects it, and marks that delta
        // with true.
        if (StateChecks.canApply(coroutineContext, Transform.toValue(transform.map(offset))) || minFlag) {
            result =
                pathChannel.trySend(ScrollDelta(offset, change.time, minFlag)).isSuccess || result
        }
        return result || inProgress
    }

    public suspend fun applyRange(range: ScrollDelta) {
        var combined = range
        // The high 32 bits carry x and the low 32 bits carry y, each read back as float bits.
        accumulator.xTracker.addSample(Float.fromBits((range.offset shr 32).toInt()), range.time)
        accumulator.yTracker.addSample(Float.fromBits(range.offset.toInt()), range.time)
        val pending = combineAll(pathChannel)
        if (pending != null) {
            accumulator.xTracker.addSample(Float.fromBits((pending.offset shr 32).toInt()), pending.time)
            accumulator.yTracker.addSample(Float.fromBits(pending.offset.toInt()), pending.time)
            combined = combined.merge(pending)
        }
        // Merging the drained queue into one delta means a burst of events costs a single
        // scrollBy.
        runWithFlag { target -> target.scrollBy(transform.map(combined.offset)) }

        val velocity =
            FloatPacking.pack(
                accumulator.xTracker.velocity(Float.MAX_VALUE),
                accumulator.yTracker.velocity(Float.MAX_VALUE),
            )
        onFinished(DurationMarker(velocity))
    }

    public companion object {
        // Flips the sign of both floats packed into a long.
        private const val SIGN_BITS: Long = -0x7fffffff80000000L

        // Returns true if both packed float components are zero.
        public fun isZeroOffset(l: Long): Boolean =
            Float.fromBits((l shr 32).toInt()) == 0f &&
                Float.fromBits(l.toInt()) == 0f

        // Drains the queued deltas and merges them into one.
        public fun combineAll(channel: Channel<ScrollDelta>): ScrollDelta? {
            var result: ScrollDelta? = null
            // The sequence stops at the first null, that is once the channel is empty; queued a
            // then b give a.merge(b), and an empty queue gives null.
            for (next in generateSequence { channel.tryReceive().getOrNull() }) {
                result = result?.merge(next) ?: next
            }
            return result
        }
    }
}
