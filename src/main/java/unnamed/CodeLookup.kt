package unnamed

/**
 * The code with [id], or null: the body of the code DAO's by-id query. Kind 5 serves the one-shot
 * read and kind 6 the observed one; both run the same SELECT.
 */
class CodeLookup(private val id: Long, private val kind: Byte) : (DatabaseConnection) -> AlarmCodeEntity? {
    override fun invoke(connection: DatabaseConnection): AlarmCodeEntity? {
        val statement = connection.query("SELECT * FROM code WHERE id = ?")
        try {
            statement.bindLong(1, id)
            if (!statement.moveToNext()) return null
            val name = SqliteStatementUtil.getColumnIndex(statement, "name")
            return AlarmCodeEntity(
                statement.getLong(SqliteStatementUtil.getColumnIndex(statement, "id")),
                statement.getString(SqliteStatementUtil.getColumnIndex(statement, "value")),
                if (statement.isNull(name)) null else statement.getString(name)
            )
        } finally {
            statement.close()
        }
    }
}
