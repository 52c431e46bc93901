package unnamed

class StateCollector {

    val state = Cell()

    suspend fun collect(): HeldCell {
        
        // Locks before wrapping, so the returned HeldCell always holds a locked cell.
        state.lock()
        return HeldCell(state)
    }
}
