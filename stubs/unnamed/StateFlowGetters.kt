// Stand-in for the JVM getter of kotlinx.coroutines' StateFlow.value (getValue()) as compiled code calls it.
package unnamed

import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.getValue(): T = value
