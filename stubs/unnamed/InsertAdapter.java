// Stand-in for androidx.room's EntityInsertAdapter under the name the code uses.
package unnamed;

public abstract class InsertAdapter<T> {
    /** The INSERT statement, with one ? per bound column. */
    protected abstract String createQuery();

    protected abstract void bind(Cursor statement, T entity);

    /** insertAndReturnId: inserts entity and gives the new row's id. */
    public final long A(DbUtil connection, T entity) {
        return run(connection, createQuery(), statement -> bind(statement, entity), "SELECT last_insert_rowid()");
    }

    /** Runs sql with the values bind sets, then gives the first column of the statement that follows it. */
    static long run(DbUtil connection, String sql, java.util.function.Consumer<Cursor> bind, String follow) {
        Cursor statement = connection.query(sql);
        try {
            bind.accept(statement);
            statement.moveToNext();
        } finally {
            statement.close();
        }
        Cursor result = connection.query(follow);
        try {
            result.moveToNext();
            return result.getLong(0);
        } finally {
            result.close();
        }
    }
}
