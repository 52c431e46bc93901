/*
 * Builds a FlowCollector from the shared source, both flags, the transform and a null last
 * argument, then returns whatever CoroutineLauncher.run yields for it on the stored executor.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectContinuation(
    private val scope: Executor2,
    private val flow: SharedSource,
    private val skipFirst: Boolean,
    private val distinct: Boolean,
    private val transform: Function1<Any?, Any?>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        val collector = FlowCollector(flow, skipFirst, distinct, transform, null)
        return CoroutineLauncher.run(scope, collector)
    }
}
