// Stand-in for androidx.room's EntityInsertAdapter under the name the code uses.
package unnamed;

public abstract class InsertAdapter<T> {
    /** The INSERT statement, with one ? per bound column. */
    protected abstract String createQuery();

    protected abstract void bind(SqliteStatement statement, T entity);

    /** insertAndReturnId: inserts entity and gives the new row's id. */
    public final long A(DatabaseConnection connection, T entity) {
        return run(connection, createQuery(), statement -> bind(statement, entity), "SELECT last_insert_rowid()");
    }

    /** Runs sql with the values bind sets, then gives the first column of the statement that follows it. */
    static long run(DatabaseConnection connection, String sql, java.util.function.Consumer<SqliteStatement> bind, String follow) {
        SqliteStatement statement = connection.query(sql);
        try {
            bind.accept(statement);
            statement.moveToNext();
        } finally {
            statement.close();
        }
        SqliteStatement result = connection.query(follow);
        try {
            result.moveToNext();
            return result.getLong(0);
        } finally {
            result.close();
        }
    }
}
