// Stand-in for kotlinx.coroutines' StandaloneCoroutine (what launch returns) under the name the code uses: the launched Job, as a CoroutineJob.
package unnamed

import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

/** The job [launched] under the CoroutineJob name: every Job call goes to it. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class StandaloneCoroutine(@JvmField val launched: Job) : CoroutineJob, Job by launched
