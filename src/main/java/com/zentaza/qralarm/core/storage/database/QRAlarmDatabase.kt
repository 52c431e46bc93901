/*
 * Defines the app's Room database at schema version 5, with an `alarm` table and a `code` table
 * built from one shared column list. `createSchema` makes any table that is missing. Each
 * `SchemaStep` migration first runs `createSchema`, then reads the `alarm` table's existing
 * columns and adds only the ones it lacks, so rows survive whichever columns an older version had.
 * The two DAOs are built lazily on first request and both work on this database.
 */
package com.zentaza.qralarm.core.storage.database

import android.content.Context
import unnamed.AlarmDao
import unnamed.ClientConfig
import unnamed.DatabaseConnection
import unnamed.Migration
import unnamed.SqliteStatementUtil
import unnamed.RoomDb

/**
 * The app's database (schema version 5): the `alarm` table, whose columns ActionDispatcher kind 6
 * spells, and the `code` table of registered codes. The app opens it in device-protected storage.
 */
class QRAlarmDatabase(context: Context, name: String, migrations: Array<Migration>) :
    RoomDb(context, name, VERSION, migrations) {

    private val alarmDao by lazy { AlarmDao(this) }
    private val codeDao by lazy { ClientConfig(this) }

    fun alarmDao(): AlarmDao = alarmDao

    /** The code DAO (the name is the one its callers use). */
    fun historyDao(): ClientConfig = codeDao

    /**
     * Fresh installs get the same schema that the migrations finish with, because both paths go
     * through `createSchema`.
     */
    override fun createAllTables(connection: DatabaseConnection) = createSchema(connection)

    override fun tableNames() = arrayOf("alarm", "code")

    /** Brings a database of an older version to this schema, keeping its rows. */
    private class SchemaStep(from: Int) : Migration(from, from + 1) {
        // Running this on a table that already has every column adds nothing, since each column is
        // then found in `present`.
        override fun migrate(connection: DatabaseConnection) {
            createSchema(connection)
            val present = HashSet<String>()
            val columns = connection.query("PRAGMA table_info(alarm)")
            try {
                val name = SqliteStatementUtil.getColumnIndex(columns, "name")
                while (columns.moveToNext()) present.add(columns.getString(name))
            } finally {
                // Closing in `finally` releases the cursor even if reading a row throws.
                columns.close()
            }
            for ((column, definition) in ALARM_COLUMNS) {
                if (column !in present) {
                    // SQLite accepts an added `NOT NULL` column only with a non-null default, so
                    // existing rows take it; for example, `alarmMinute` becomes 0.
                    connection.execSQL("ALTER TABLE alarm ADD COLUMN `$column` $definition")
                }
            }
        }
    }

    companion object {
        /**
         * `fourthMigration` ends at 5, matching this value, which the constructor passes to
         * `RoomDb`.
         */
        const val VERSION = 5

        /** Every alarm column after alarmId, with the definition an added column gets. */
        private val ALARM_COLUMNS = listOf(
            "alarmHourOfDay" to "INTEGER NOT NULL DEFAULT 0",
            "alarmMinute" to "INTEGER NOT NULL DEFAULT 0",
            "isAlarmEnabled" to "INTEGER NOT NULL DEFAULT 0",
            "isAlarmRunning" to "INTEGER NOT NULL DEFAULT 0",
            "nextAlarmTimeInMillis" to "INTEGER NOT NULL DEFAULT 0",
            "repeatingAlarmDays" to "TEXT",
            "numberOfSnoozes" to "INTEGER NOT NULL DEFAULT 0",
            "snoozeDurationInMinutes" to "INTEGER NOT NULL DEFAULT 0",
            "numberOfSnoozesLeft" to "INTEGER NOT NULL DEFAULT 0",
            "isAlarmSnoozed" to "INTEGER NOT NULL DEFAULT 0",
            "nextSnoozedAlarmTimeInMillis" to "INTEGER",
            "ringtone" to "TEXT NOT NULL DEFAULT 'GENTLE_GUITAR'",
            "customRingtoneUriString" to "TEXT",
            "alarmVolumePercentage" to "INTEGER NOT NULL DEFAULT 0",
            "areVibrationsEnabled" to "INTEGER NOT NULL DEFAULT 0",
            "isUsingCode" to "INTEGER NOT NULL DEFAULT 0",
            "assignedCodeId" to "INTEGER",
            "isOpenCodeLinkEnabled" to "INTEGER NOT NULL DEFAULT 0",
            "cancelLockDurationInMinutes" to "INTEGER NOT NULL DEFAULT 0",
            "isEmergencyTaskEnabled" to "INTEGER NOT NULL DEFAULT 0",
            "alarmLabel" to "TEXT",
            "gentleWakeUpDurationInSeconds" to "INTEGER NOT NULL DEFAULT 0",
            "temporaryMuteDurationInSeconds" to "INTEGER NOT NULL DEFAULT 0",
            "skipAlarmUntilTimeInMillis" to "INTEGER"
        )

        private fun createSchema(connection: DatabaseConnection) {
            // New tables cut each definition at " DEFAULT". For example, "TEXT NOT NULL DEFAULT
            // 'GENTLE_GUITAR'" becomes "TEXT NOT NULL", and definitions without a default stay
            // whole.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `alarm` (`alarmId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    ALARM_COLUMNS.joinToString(", ") { (column, definition) ->
                        "`$column` ${definition.substringBefore(" DEFAULT")}"
                    } + ")"
            )
            // Each `code` row holds a required `value` and an optional `name`.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`value` TEXT NOT NULL, `name` TEXT)"
            )
        }

        @JvmField
        val firstMigration: Migration = SchemaStep(1)

        @JvmField
        val secondMigration: Migration = SchemaStep(2)

        @JvmField
        val thirdMigration: Migration = SchemaStep(3)

        @JvmField
        val fourthMigration: Migration = SchemaStep(4)
    }
}
