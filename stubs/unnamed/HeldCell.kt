// Stand-in for the owner's handle of a locked kotlinx.coroutines.sync.Mutex under the name the code uses: unlock releases it.
package unnamed

import kotlinx.coroutines.sync.Mutex

class HeldCell(@JvmField val cell: Mutex) {
    /** Releases the lock this holder was handed. */
    fun unlock() = cell.unlock()
}
