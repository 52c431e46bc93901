// Stand-in for an unidentified library holder (StateRefreshDispatcher kind 6) that refreshes itself while its lifecycle is not active.
package unnamed

/** The lifecycle's current state. */
interface RefreshLifecycle {
    fun currentState(): Any?
}

/** The active state of a RefreshLifecycle. */
object ActiveState

interface LifecycleRefresher {
    val lifecycle: RefreshLifecycle

    suspend fun refresh(force: Boolean)
}
