/*
 * Maps AlarmEntity rows to and from the `alarm` table of QRAlarmDatabase. Writes go through two
 * statement adapters that share bindColumns, so the insert and the update bind the same 25 values
 * in the same order, and the update adds the row's id as parameter 26 for its WHERE. upsert tries
 * the insert adapter first and turns to the update adapter only when the failure is a unique or
 * primary-key constraint. Reads (AlarmById, which observeById re-runs on table changes) go through
 * readRow, which finds columns by name and turns 0/1 integers back into booleans and NULL into
 * null.
 */
package unnamed

import com.zentaza.qralarm.core.storage.database.QRAlarmDatabase
import kotlinx.coroutines.flow.Flow

/**
 * The `alarm` table's DAO. Reading all rows, all ids and deleting all rows are the bodies of
 * ActionDispatcher kinds 6, 7 and 8.
 */
class AlarmDao(@JvmField val database: QRAlarmDatabase) {
    private val insertAdapter = object : InsertAdapter<AlarmEntity>() {
        // nullif(?, 0) turns a bound alarmId of 0 into NULL, so a new draft's 0 id is never
        // written as an id; the other 24 placeholders take their values exactly as bindColumns
        // binds them.
        override fun createQuery() = "INSERT OR ABORT INTO `alarm` (`alarmId`,`alarmHourOfDay`,`alarmMinute`," +
            "`isAlarmEnabled`,`isAlarmRunning`,`nextAlarmTimeInMillis`,`repeatingAlarmDays`,`numberOfSnoozes`," +
            "`snoozeDurationInMinutes`,`numberOfSnoozesLeft`,`isAlarmSnoozed`,`nextSnoozedAlarmTimeInMillis`," +
            "`ringtone`,`customRingtoneUriString`,`alarmVolumePercentage`,`areVibrationsEnabled`,`isUsingCode`," +
            "`assignedCodeId`,`isOpenCodeLinkEnabled`,`cancelLockDurationInMinutes`,`isEmergencyTaskEnabled`," +
            "`alarmLabel`,`gentleWakeUpDurationInSeconds`,`temporaryMuteDurationInSeconds`," +
            "`skipAlarmUntilTimeInMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SqliteStatement, entity: AlarmEntity) = bindColumns(statement, entity)
    }

    private val updateAdapter = object : DeleteOrUpdateAdapter<AlarmEntity>() {
        override fun createQuery() = "UPDATE OR ABORT `alarm` SET `alarmId` = ?,`alarmHourOfDay` = ?," +
            "`alarmMinute` = ?,`isAlarmEnabled` = ?,`isAlarmRunning` = ?,`nextAlarmTimeInMillis` = ?," +
            "`repeatingAlarmDays` = ?,`numberOfSnoozes` = ?,`snoozeDurationInMinutes` = ?,`numberOfSnoozesLeft` = ?," +
            "`isAlarmSnoozed` = ?,`nextSnoozedAlarmTimeInMillis` = ?,`ringtone` = ?,`customRingtoneUriString` = ?," +
            "`alarmVolumePercentage` = ?,`areVibrationsEnabled` = ?,`isUsingCode` = ?,`assignedCodeId` = ?," +
            "`isOpenCodeLinkEnabled` = ?,`cancelLockDurationInMinutes` = ?,`isEmergencyTaskEnabled` = ?," +
            "`alarmLabel` = ?,`gentleWakeUpDurationInSeconds` = ?,`temporaryMuteDurationInSeconds` = ?," +
            "`skipAlarmUntilTimeInMillis` = ? WHERE `alarmId` = ?"

        // The SET list binds parameters 1 to 25 in the same order as the insert, so bindColumns
        // serves both statements unchanged.
        override fun bind(statement: SqliteStatement, entity: AlarmEntity) {
            bindColumns(statement, entity)
            // Parameter 26 is the WHERE alarmId; bindColumns has already put the same id at
            // parameter 1, so the row is rewritten under its own id.
            statement.bindLong(26, entity.alarmId)
        }
    }

    /** The alarm with this id, read again after every change to the table; null when there is none. */
    fun observeById(alarmId: Long): Flow<AlarmEntity?> =
        RoomFlows.observe(database, arrayOf("alarm"), AlarmById(alarmId))

    /**
     * Inserts the alarm (a 0 id gets a new one) or, when its id exists, updates that row. Gives the
     * new row's id, or -1 after an update.
     */
    suspend fun upsert(entity: AlarmEntity): Long = DatabaseRunner.perform(database, false, true) { connection ->
        try {
            insertAdapter.A(connection, entity)
        } catch (e: android.database.sqlite.SQLiteConstraintException) {
            // A null message becomes an empty string, which matches neither test and so is
            // rethrown.
            val message = e.message.orEmpty()
            // Only a unique or primary-key violation, matched case-insensitively in the message,
            // is taken to mean the id already exists; any other constraint failure propagates to
            // the caller.
            if (!message.contains("unique", true) && !message.contains("primary key", true)) throw e
            updateAdapter.H(connection, entity)
            -1L
        }
    }

    suspend fun getAll(): List<AlarmEntity> = DatabaseRunner.perform(database, true, false, ActionDispatcher(6))

    suspend fun delete(alarmId: Long) {
        DatabaseRunner.perform<Any?>(database, false, true) { connection ->
            val statement = (connection).query("DELETE FROM alarm WHERE alarmId = ?")
            // The finally block closes the statement even when binding or stepping throws.
            try {
                statement.bindLong(1, alarmId)
                // The result of moveToNext is not used; an id with no row deletes nothing and
                // raises no error.
                statement.moveToNext()
            } finally {
                statement.close()
            }
        }
    }

    private class AlarmById(private val alarmId: Long) : (DatabaseConnection) -> AlarmEntity? {
        override fun invoke(connection: DatabaseConnection): AlarmEntity? {
            val statement = connection.query("SELECT * FROM alarm WHERE alarmId = ?")
            try {
                statement.bindLong(1, alarmId)
                // Only the first matching row is read; a missing id gives null, which observeById
                // passes on as its value.
                return if (statement.moveToNext()) readRow(statement) else null
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        /**
         * Booleans are stored as 1 or 0; readRow reads any nonzero value back as true.
         */
        private fun Boolean.bit() = if (this) 1L else 0L

        private fun bindColumns(statement: SqliteStatement, e: AlarmEntity) {
            // Indexes follow the column order of both adapter queries; adding or moving a column
            // means changing both SQL strings, this order and readRow together.
            statement.bindLong(1, e.alarmId)
            statement.bindLong(2, e.alarmHourOfDay.toLong())
            statement.bindLong(3, e.alarmMinute.toLong())
            statement.bindLong(4, e.isAlarmEnabled.bit())
            statement.bindLong(5, e.isAlarmRunning.bit())
            statement.bindLong(6, e.nextAlarmTimeInMillis)
            // Each nullable field binds SQL NULL when absent, and readRow's isNull checks turn
            // that NULL back into null.
            e.repeatingAlarmDays?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
            statement.bindLong(8, e.numberOfSnoozes.toLong())
            statement.bindLong(9, e.snoozeDurationInMinutes.toLong())
            statement.bindLong(10, e.numberOfSnoozesLeft.toLong())
            statement.bindLong(11, e.isAlarmSnoozed.bit())
            e.nextSnoozedAlarmTimeInMillis?.let { statement.bindLong(12, it) } ?: statement.bindNull(12)
            // ringtone is non-null, so it is bound and read back without a null check.
            statement.bindString(13, e.ringtone)
            e.customRingtoneUriString?.let { statement.bindString(14, it) } ?: statement.bindNull(14)
            statement.bindLong(15, e.alarmVolumePercentage.toLong())
            statement.bindLong(16, e.areVibrationsEnabled.bit())
            statement.bindLong(17, e.isUsingCode.bit())
            e.assignedCodeId?.let { statement.bindLong(18, it) } ?: statement.bindNull(18)
            statement.bindLong(19, e.isOpenCodeLinkEnabled.bit())
            statement.bindLong(20, e.cancelLockDurationInMinutes.toLong())
            statement.bindLong(21, e.isEmergencyTaskEnabled.bit())
            e.alarmLabel?.let { statement.bindString(22, it) } ?: statement.bindNull(22)
            statement.bindLong(23, e.gentleWakeUpDurationInSeconds.toLong())
            statement.bindLong(24, e.temporaryMuteDurationInSeconds.toLong())
            e.skipAlarmUntilTimeInMillis?.let { statement.bindLong(25, it) } ?: statement.bindNull(25)
        }

        /** One row of a `SELECT *` on alarm, read as ActionDispatcher kind 6 reads its rows. */
        private fun readRow(s: SqliteStatement): AlarmEntity {
            // Columns are looked up by name, so the column order a SELECT * returns does not
            // matter here.
            fun col(name: String) = SqliteStatementUtil.getColumnIndex(s, name)
            fun long(name: String) = s.getLong(col(name))
            fun longOrNull(name: String) = col(name).let { if (s.isNull(it)) null else s.getLong(it) }
            fun text(name: String) = col(name).let { if (s.isNull(it)) null else s.getString(it) }
            // Integer columns are narrowed with toInt; for example, a minute stored as 30L reads
            // back as 30, and an isAlarmEnabled stored as 1 reads back as true.
            return AlarmEntity(
                long("alarmId"), long("alarmHourOfDay").toInt(), long("alarmMinute").toInt(),
                long("isAlarmEnabled") != 0L, long("isAlarmRunning") != 0L, long("nextAlarmTimeInMillis"),
                text("repeatingAlarmDays"), long("numberOfSnoozes").toInt(), long("snoozeDurationInMinutes").toInt(),
                long("numberOfSnoozesLeft").toInt(), long("isAlarmSnoozed") != 0L, longOrNull("nextSnoozedAlarmTimeInMillis"),
                s.getString(col("ringtone")), text("customRingtoneUriString"), long("alarmVolumePercentage").toInt(),
                long("areVibrationsEnabled") != 0L, long("isUsingCode") != 0L, longOrNull("assignedCodeId"),
                long("isOpenCodeLinkEnabled") != 0L, long("cancelLockDurationInMinutes").toInt(),
                long("isEmergencyTaskEnabled") != 0L, text("alarmLabel"), long("gentleWakeUpDurationInSeconds").toInt(),
                long("temporaryMuteDurationInSeconds").toInt(), longOrNull("skipAlarmUntilTimeInMillis")
            )
        }
    }
}
