package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** A broadcast receiver that hands each broadcast it receives on to [onBroadcast]. */
class ReceiverListener(private val onBroadcast: (Intent) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onBroadcast(intent)
    }
}
