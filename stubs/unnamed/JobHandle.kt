// Stand-in for kotlinx.coroutines.Job under the name the code uses: a Job; JobHandles.of hands an existing Job on under this name.
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/** kotlinx.coroutines.Job. */
interface JobHandle : Job

/** A Job under the name JobHandle. */
object JobHandles {
    @JvmStatic
    fun of(job: Job): JobHandle = job as? JobHandle ?: Handle(job)

    @OptIn(InternalCoroutinesApi::class)
    private class Handle(job: Job) : JobHandle, Job by job
}
