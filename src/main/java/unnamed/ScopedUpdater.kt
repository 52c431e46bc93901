package unnamed

import kotlinx.coroutines.coroutineScope

// Filters pointer events for a gesture and runs suspended work while marking it as in progress.
public abstract class ScopedUpdater(
    public val state: PackedScrollingLogic,
    public val onFinished: suspend (DurationMarker) -> Unit,
    public var listener: HostMetrics,
) {
    public val accumulator: Accumulator = Accumulator(3.toByte())
    public var inProgress: Boolean = false

    public abstract fun shouldApply(event: GestureState): Boolean

    public open fun isActiveState(event: GestureState): Boolean = event.state.toInt() == 6

    public fun dispatch(event: GestureState, pass: GesturePass, bounds: Long) {
        val consumed = event.entries
        for (slot in consumed) {
            // If any slot was already consumed elsewhere, the whole event is ignored.
            if (slot.isConsumed()) return
        }
        if (!isActiveState(event)) return

        // While a gesture runs, the Initial pass consumes every slot whatever shouldApply returns.
        // A new gesture starts only on the Main pass, and only consumes when accepted.
        if (pass == GesturePass.Initial && inProgress) {
            shouldApply(event)
            for (slot in consumed) {
                slot.consume()
            }
        }
        if (pass == GesturePass.Main && !inProgress) {
            if (shouldApply(event)) {
                for (slot in consumed) {
                    slot.consume()
                }
            }
        }
    }

    public suspend fun runWithFlag(block: suspend (PackedScrollingLogic) -> Unit) {
        inProgress = true
        // coroutineScope waits for everything block launches before inProgress is cleared, which
        // happens also when the work is cancelled or throws.
        try {
            coroutineScope {
                block(state)
            }
        } finally {
            inProgress = false
        }
    }
}
