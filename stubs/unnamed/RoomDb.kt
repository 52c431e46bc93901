// Stand-in for androidx.room's RoomDatabase (open helper, migrations, connections, invalidation tracker): hands on to android SQLiteOpenHelper.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The database file [name] under [context]'s database directory, at schema [version]. A new file
 * gets [createAllTables]; an older one runs the chain of [migrations] from its version up, and a
 * missing step fails as Room does.
 */
abstract class RoomDb(context: Context, name: String, version: Int, private val migrations: Array<out Migration>) {
    val openHelper: SQLiteOpenHelper = object : SQLiteOpenHelper(context, name, null, version) {
        override fun onCreate(db: SQLiteDatabase) {
            createAllTables(DatabaseConnection(db))
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            var at = oldVersion
            while (at < newVersion) {
                val step = migrations.firstOrNull { it.startVersion == at }
                    ?: throw IllegalStateException("A migration from $at to $newVersion was required but not found.")
                step.migrate(DatabaseConnection(db))
                at = step.endVersion
            }
        }
    }

    private val changes = MutableSharedFlow<Set<String>>(extraBufferCapacity = 64)

    /** Creates the schema of a new database file. */
    protected abstract fun createAllTables(connection: DatabaseConnection)

    /** The tables that [notifyTablesChanged] reports when a write does not say which it touched. */
    protected abstract fun tableNames(): Array<String>

    /** Runs [block] on a connection, inside a transaction when [inTransaction]. */
    fun <R> runInConnection(isReadOnly: Boolean, inTransaction: Boolean, block: (DatabaseConnection) -> R): R {
        val db = if (isReadOnly) openHelper.readableDatabase else openHelper.writableDatabase
        val connection = DatabaseConnection(db)
        val result = if (inTransaction) {
            db.beginTransaction()
            try {
                block(connection).also { db.setTransactionSuccessful() }
            } finally {
                db.endTransaction()
            }
        } else {
            block(connection)
        }
        if (connection.wrote) notifyTablesChanged(*tableNames())
        return result
    }

    /** InvalidationTracker: tells observers of these tables that their rows may have changed. */
    fun notifyTablesChanged(vararg tables: String) {
        changes.tryEmit(tables.toSet())
    }

    /** Emits once now and again after each change to one of [tables]. */
    fun invalidations(tables: Array<out String>): Flow<kotlin.Unit> =
        changes.filter { changed -> tables.any { it in changed } }.map { }.onStart { emit(Unit) }

    fun close() {
        openHelper.close()
    }
}
