// Stand-in for kotlinx.coroutines' StandaloneCoroutine (what launch returns) under its R8 name (db5): the launched Job, as a vy2.
package unnamed

import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

/** The job [launched] under the vy2 name: every Job call goes to it. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class db5(@JvmField val launched: Job) : vy2, Job by launched
