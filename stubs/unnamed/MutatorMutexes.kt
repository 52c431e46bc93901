// Stand-in for Compose foundation's MutatorMutex, MutatePriority and its Mutator as ConnectionSupervisor's label 2 uses them: a newer mutator of equal or higher priority cancels the running one.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** MutatePriority. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

/** A running mutation: its priority and job. */
class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job) {
    fun canInterrupt(other: Mutator): Boolean = priority >= other.priority
}

/** MutatorMutex: a holds the current mutator, b the lock the mutations take in turn. */
class MutatorMutex {
    @JvmField
    val a = AtomicReference<Mutator?>()
    @JvmField
    val b = Mutex()

    /** tryMutateOrCancel: installs mutator, cancelling the current one it may interrupt. */
    fun b(mutator: Mutator) {
        while (true) {
            val current = a.get()
            if (current == null || mutator.canInterrupt(current)) {
                if (a.compareAndSet(current, mutator)) {
                    current?.job?.cancel()
                    return
                }
            } else {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
        }
    }
}
