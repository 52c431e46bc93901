// Stand-in for kotlinx.coroutines' Dispatchers.IO (DefaultIoScheduler.INSTANCE, as the build inlines the app's @Provides of its IO dispatcher) under the name the app's component uses: a CoroutineDispatcher that hands every dispatch on to Dispatchers.IO.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Dispatcher : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Dispatchers.IO.dispatch(context, block)
    }

    override fun toString(): String = "Dispatchers.IO"
}
