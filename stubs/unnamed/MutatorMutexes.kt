// Stand-in for Compose foundation's MutatorMutex (R8 name rr3), MutatePriority (kr3) and its Mutator (nr3) as ConnectionSupervisor's label 2 uses them: a newer mutator of equal or higher priority cancels the running one.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** MutatePriority. */
enum class kr3 { Default, UserInput, PreventUserInput }

/** A running mutation: its priority and job. */
class nr3(@JvmField val priority: kr3, @JvmField val job: Job) {
    fun canInterrupt(other: nr3): Boolean = priority >= other.priority
}

/** MutatorMutex: a holds the current mutator, b the lock the mutations take in turn. */
class rr3 {
    @JvmField
    val a = AtomicReference<nr3?>()
    @JvmField
    val b = Mutex()

    /** tryMutateOrCancel: installs mutator, cancelling the current one it may interrupt. */
    fun b(mutator: nr3) {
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
