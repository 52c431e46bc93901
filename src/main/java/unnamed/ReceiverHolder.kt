package unnamed

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import kotlinx.coroutines.Job

/**
 * The broadcast receiver that a ringing alarm listens with (the emergency task's mute broadcast),
 * as the ringing controller (PointerDispatcher.release) ends it: while registered, [owner] holds
 * the registration, whose coordinates are the job of the work its broadcasts start; release
 * cancels that job, clears the owner and unregisters [receiver] from [context].
 */
class ReceiverHolder(@JvmField val context: Context, @JvmField val receiver: Lazy<ReceiverListener>) {
    @JvmField var owner: PointerDispatcher? = null

    /** Registers the receiver for [filter] (not exported); [job] runs what its broadcasts start. */
    fun register(filter: IntentFilter, job: Job) {
        if (owner != null) return
        owner = PointerDispatcher().also { it.coordinates = job }
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver.value, filter, Context.RECEIVER_NOT_EXPORTED)
        else context.registerReceiver(receiver.value, filter)
    }
}
