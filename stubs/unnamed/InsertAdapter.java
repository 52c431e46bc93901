// Stand-in for androidx.room's EntityInsertAdapter under the name the code uses.
package unnamed;

public abstract class InsertAdapter<T> {
    /** The INSERT statement, with one ? per bound column. */
    protected abstract String createQuery();

    protected abstract void bind(Cursor statement, T entity);

    /** insertAndReturnId: inserts entity and gives the new row's id. */
    public final long A(DbUtil connection, T entity) {
        Cursor statement = connection.query(createQuery());
        try {
            bind(statement, entity);
            statement.moveToNext();
        } finally {
            statement.close();
        }
        Cursor rowId = connection.query("SELECT last_insert_rowid()");
        try {
            rowId.moveToNext();
            return rowId.getLong(0);
        } finally {
            rowId.close();
        }
    }
}
