/*
 * Waits for the current slot's duration, then moves the source one position forward, wrapping at
 * cycleLength.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class SlotRotator(
    private val source: ClockSource2,
    private val slotCount: Int,
    private val cycleLength: Int,
) {

    suspend fun rotate() {
        val currentPosition = source.currentIndex()
        val slotIndex = currentPosition % slotCount
        val slot = SlotTable.slots[slotIndex]

        val delayMs = slot.durationMs
        delay(delayMs.milliseconds)

        // The index is read again after the delay; for example, index 9 with cycleLength 10 moves
        // to 0.
        val nextPosition = (source.currentIndex() + 1) % cycleLength
        SlotNavigation.moveTo(source, nextPosition)
    }
}
