/*
 * Locks the mutex and returns it, still held, inside a HeldCell.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class StateCollector {

    val state = Mutex()

    suspend fun collect(): HeldCell {
        
        state.lock()
        return HeldCell(state)
    }
}
