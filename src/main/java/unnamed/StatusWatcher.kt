package unnamed

import kotlinx.coroutines.CoroutineScope

class StatusWatcher(
    private val status: Phase,
    private val hub: Host,
    private val shouldForce: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only three phases act on the controller, the others are ignored
        when (status.ordinal) {
            17 -> hub.controller.update(false)
            18 -> hub.controller.refresh(shouldForce)
            19 -> hub.controller.reset()
        }
    }
}
