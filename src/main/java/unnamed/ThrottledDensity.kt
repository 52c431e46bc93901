/*
 * Forwards every Density conversion unchanged to the wrapped density, adding a one-slot channel
 * and two closed flags for coordinating an upstream and a downstream. Closing either side sets its
 * flag and clears the slot if it holds a value. awaitAndReset waits on the channel, then reopens
 * both sides.
 */
package unnamed

class ThrottledDensity(
    val delegate: Density,
) : Density {
    var upstreamClosed = false
    var downstreamClosed = false
    val channel = PackedScrollingLogic()

    override val density: Float
        get() = delegate.density

    override val fontScale: Float
        get() = delegate.fontScale

    override fun toDpSize(size: Long): Long = with(delegate) { toDpSize(size) }

    override fun toPx(dp: Float): Float = with(delegate) { toPx(dp) }

    override fun toDp(px: Int): Float = with(delegate) { toDp(px) }

    override fun toSp(value: Float): Float = with(delegate) { toSp(value) }

    override fun toSpFromSize(size: Long): Float = with(delegate) { toSpFromSize(size) }

    override fun roundToPx(value: Float): Int = with(delegate) { roundToPx(value) }

    override fun toPxSize(size: Long): Long = with(delegate) { toPxSize(size) }

    override fun toDpFromSize(size: Long): Float = with(delegate) { toDpFromSize(size) }

    override fun toSize(value: Float): Long = with(delegate) { toSize(value) }

    override fun toSpSize(value: Float): Long = with(delegate) { toSpSize(value) }

    fun closeDownstream() {
        downstreamClosed = true
        if (channel.hasValue()) channel.set(null)
    }

    fun cancelUpstream() {
        upstreamClosed = true
        if (channel.hasValue()) channel.set(null)
    }

    suspend fun awaitAndReset() {
        channel.await()
        upstreamClosed = false
        downstreamClosed = false
    }

    /**
     * Waits and clears the slot only while both sides are open; if either is already closed it
     * returns at once, reporting whether upstream closed.
     */
    suspend fun awaitCancelled(): Boolean {
        if (!upstreamClosed && !downstreamClosed) {
            channel.await()
            channel.set(null)
        }
        return upstreamClosed
    }
}
