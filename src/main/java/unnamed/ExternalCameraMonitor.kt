/*
 * Two coroutine helpers. One refreshes a camera variant every two seconds until its scope is
 * cancelled, waiting `attempt` seconds first when that is positive. The other, after a critical
 * error, polls the attached externals to log whether the failing one was removed.
 */
package unnamed

import android.util.Log
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.monitorVariant(attempt: Int, variant: CameraVariant) {
    if (attempt > 0) {
        // Optional initial delay, in seconds, before polling starts
        delay(attempt.seconds)
    }
    while (isActive) {
        variant.refresh()
        delay(2.seconds)
    }
}

internal suspend fun CameraMonitor.handleExternalError(externalId: ExternalId) {
    if (!isCriticalError(externalId)) {
        return
    }
    Log.i("CXCP", "Critical camera error occurred on external " + externalId)
    var attachedExternals = attachedExternals()
    for (i in 1..3) {
        // A null list counts as not yet known, so the loop waits and asks again rather than
        // stopping.
        if (attachedExternals != null && !attachedExternals.contains(externalId)) {
            Log.i("CXCP", "External " + externalId + " was removed")
            break
        }
        delay(CameraMonitor.removalCheckInterval)
        attachedExternals = attachedExternals()
    }
}
