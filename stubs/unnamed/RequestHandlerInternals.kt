// Stand-in for the library pieces RequestHandler's labels 0 and 2 use (a task runner given an owner's task; a gesture handler) and kotlinx.coroutines' flowOf(value) (ValueFlow). Plain.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whose task an OwnerTask runs. */
fun interface TaskOwner {
    fun perform(input: TaskInput)
}

/** What a task is given. */
interface TaskInput

/** An owner's task on one input. */
class OwnerTask(@JvmField val owner: TaskOwner, @JvmField val input: TaskInput, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        owner.perform(input)
    }
}

/** Runs tasks at once. */
open class TaskRunner {
    open fun run(task: Runnable) {
        task.run()
    }
}

/** A pointer gesture. */
interface Gesture

/** Handles gestures. */
fun interface GestureHandler {
    fun handle(gesture: Gesture)
}

/** flowOf(value): emits the one value (kind 2 is the only kind). */
class ValueFlow(private val value: Any?, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(value)
    }
}
