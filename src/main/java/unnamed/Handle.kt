package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The code repository: the registered codes of the `code` table ([dao], the code DAO) and the
 * default-code setting of the settings repository ([prefs], AppServiceHub kind 2).
 */
class Handle(@JvmField val dao: ClientConfig, @JvmField val prefs: AppServiceHub) {
    /**
     * The code of each id [ids] gives, again after every change to the table; null for no id or no
     * such code (RequestHandler label 1, the latest id only).
     */
    fun observeCode(ids: Flow<Long?>): Flow<Code?> =
        @Suppress("UNCHECKED_CAST")
        (ids.transformLatest<Long?, Any?>(RequestHandler(this)) as Flow<Code?>)

    /** Stores the code text [value] as a new code without a name. */
    suspend fun register(value: String): Code {
        val id = dao.insert(AlarmCodeEntity(0, value, null))
        return Code(id, value, null)
    }

    /** The registered code whose text is [value], or null. */
    suspend fun findByValue(value: String): Code? = dao.findByValue(value)?.let { Code(it.id, it.value, it.name) }

    /** Deletes the code with [id] (as compiled code calls it: with its continuation). */
    fun removeById(id: Long, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { dao.delete(AlarmCodeEntity(id, "", null)) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Renames the code with [id] to [text] (blank: no name), as compiled code calls it. */
    fun rename(id: Long, text: String, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { dao.rename(id, text.trim().ifEmpty { null }) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
