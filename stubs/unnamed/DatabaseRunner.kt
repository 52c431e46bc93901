// Stand-in for androidx.room's DBUtil.performSuspending under the name the code uses.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DatabaseRunner {
    /** Runs [block] on a connection of [db] off the caller's thread and gives back its result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> perform(db: RoomDb, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<DatabaseConnection, Any?>): R =
        withContext(Dispatchers.IO) { db.runInConnection(isReadOnly, inTransaction) { block.invoke(it) as R } }
}
