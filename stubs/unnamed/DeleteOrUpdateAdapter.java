// Stand-in for androidx.room's EntityDeleteOrUpdateAdapter under the name the code uses.
package unnamed;

public abstract class DeleteOrUpdateAdapter<T> {
    /** The DELETE or UPDATE statement, with one ? per bound value. */
    protected abstract String createQuery();

    protected abstract void bind(Cursor statement, T entity);

    /** handle: runs the statement for entity and gives the number of rows it changed. */
    public final int H(DbUtil connection, T entity) {
        Cursor statement = connection.query(createQuery());
        try {
            bind(statement, entity);
            statement.moveToNext();
        } finally {
            statement.close();
        }
        Cursor changes = connection.query("SELECT changes()");
        try {
            changes.moveToNext();
            return (int) changes.getLong(0);
        } finally {
            changes.close();
        }
    }
}
