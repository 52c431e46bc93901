package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The code repository: the registered codes of the `code` table ([dao], the code DAO) and the
 * default-code setting of the settings repository ([prefs], AppServiceHub kind 2).
 */
class Handle(@JvmField val dao: ClientConfig, @JvmField val prefs: AppServiceHub) {
    /**
     * The code with [id], again after every change to the table; null for no id or no such code
     * (what RequestHandler label 1 emits for this repository).
     */
    fun observeCode(id: Long?): Flow<Code?> {
        if (id == null) return flowOf(null)
        return CodeFlow(RoomFlows.observe(dao.database, arrayOf("code"), CodeLookup(id, 6.toByte())), this, 1.toByte())
    }
}
