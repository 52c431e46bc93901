/*
 * Runs one widget job inside the caller's coroutine scope. A mode byte fixed at construction
 * decides whether the receiver updates or removes the given widget ids, and the context is passed
 * through unchanged.
 */
package unnamed

import android.content.Context
import com.zentaza.qralarm.features.widget.QRAlarmWidgetReceiver
import kotlinx.coroutines.CoroutineScope

class WidgetUpdateTask(
    private val receiver: QRAlarmWidgetReceiver,
    private val context: Context,
    private val appWidgetIds: IntArray,
    private val mode: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Mode 0 updates the given widgets. Any other mode removes them.
        when (mode.toInt()) {
            0 -> receiver.updateWidgets(scope, context, appWidgetIds)
            else -> receiver.removeWidgets(scope, context, appWidgetIds)
        }
    }
}
