// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow() returns) under the name the code uses: a read-only view of a state flow.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** The flow's value and collection, without its setters; flow is the state flow it shows. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyStateFlow(@JvmField val flow: StateFlow<Any?>) : StateFlow<Any?> by flow
