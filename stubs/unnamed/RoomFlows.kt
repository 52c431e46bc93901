// Stand-in for androidx.room's CoroutinesRoom.createFlow under the name the code uses.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object RoomFlows {
    /** Emits [block]'s read now and again after every write to one of [tables]. */
    @Suppress("UNCHECKED_CAST")
    fun <R> observe(db: RoomDb, tables: Array<String>, block: Function1<DatabaseConnection, Any?>): Flow<R> =
        db.invalidations(tables).conflate()
            .map { db.runInConnection(true, false) { block.invoke(it) as R } }
            .flowOn(Dispatchers.IO)
}
