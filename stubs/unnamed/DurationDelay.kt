// Stand-in for kotlinx.coroutines.DelayKt's delay(Duration) under the name the code uses.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration

object DurationDelay {
    /** delay(duration): suspends the caller's continuation for the duration. */
    @JvmStatic
    fun delay(duration: Duration, continuation: Continuation<Any?>): Any? =
        Delays.delay(duration.inWholeMilliseconds, continuation)
}
