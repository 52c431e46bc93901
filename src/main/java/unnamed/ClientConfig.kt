package unnamed

import com.zentaza.qralarm.core.storage.database.QRAlarmDatabase
import kotlinx.coroutines.flow.Flow

/**
 * The `code` table's DAO (QRAlarmDatabase.historyDao). Inserting and deleting run the bodies of
 * DispatchLambda kinds 0 and 1 through the adapters [b] and [c].
 */
class ClientConfig(@JvmField val database: QRAlarmDatabase) {
    /** Inserts a code; a 0 id gets a new one. */
    @JvmField
    val b = object : InsertAdapter<AlarmCodeEntity>() {
        override fun createQuery() = "INSERT OR ABORT INTO `code` (`id`,`value`,`name`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SqliteStatement, entity: AlarmCodeEntity) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.value)
            entity.name?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        }
    }

    /** Deletes a code by its id. */
    @JvmField
    val c = object : DeleteOrUpdateAdapter<AlarmCodeEntity>() {
        override fun createQuery() = "DELETE FROM `code` WHERE `id` = ?"

        override fun bind(statement: SqliteStatement, entity: AlarmCodeEntity) {
            statement.bindLong(1, entity.id)
        }
    }

    /** Gives the new code's id. */
    suspend fun insert(code: AlarmCodeEntity): Long =
        DatabaseRunner.perform(database, false, true, DispatchLambda(this, code, 0))

    suspend fun delete(code: AlarmCodeEntity) {
        DatabaseRunner.perform<Any?>(database, false, true, DispatchLambda(this, code, 1))
    }

    /** Every registered code, read again after every change to the table. */
    fun observeAll(): Flow<List<AlarmCodeEntity>> = RoomFlows.observe(database, arrayOf("code")) { connection ->
        val statement = connection.query("SELECT * FROM code")
        try {
            val id = SqliteStatementUtil.getColumnIndex(statement, "id")
            val value = SqliteStatementUtil.getColumnIndex(statement, "value")
            val name = SqliteStatementUtil.getColumnIndex(statement, "name")
            val codes = ArrayList<AlarmCodeEntity>()
            while (statement.moveToNext()) {
                codes.add(
                    AlarmCodeEntity(statement.getLong(id), statement.getString(value),
                        if (statement.isNull(name)) null else statement.getString(name))
                )
            }
            codes
        } finally {
            statement.close()
        }
    }

    /** Gives the name [name] (null: none) to the code with [id]. */
    suspend fun rename(id: Long, name: String?) {
        DatabaseRunner.perform<Any?>(database, false, true) { connection: DatabaseConnection ->
            val statement = connection.query("UPDATE `code` SET `name` = ? WHERE `id` = ?")
            try {
                if (name == null) statement.bindNull(1) else statement.bindString(1, name)
                statement.bindLong(2, id)
                statement.moveToNext()
            } finally {
                statement.close()
            }
        }
    }

    /** The code whose text is [value], or null. */
    suspend fun findByValue(value: String): AlarmCodeEntity? =
        DatabaseRunner.perform(database, true, false) { connection: DatabaseConnection ->
            val statement = connection.query("SELECT * FROM code WHERE value = ? LIMIT 1")
            try {
                statement.bindString(1, value)
                if (!statement.moveToNext()) return@perform null
                val name = SqliteStatementUtil.getColumnIndex(statement, "name")
                AlarmCodeEntity(
                    statement.getLong(SqliteStatementUtil.getColumnIndex(statement, "id")),
                    statement.getString(SqliteStatementUtil.getColumnIndex(statement, "value")),
                    if (statement.isNull(name)) null else statement.getString(name)
                )
            } finally {
                statement.close()
            }
        }
}
