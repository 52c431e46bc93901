// Stand-in for androidx.room's EntityDeleteOrUpdateAdapter under the name the code uses.
package unnamed;

public abstract class DeleteOrUpdateAdapter<T> {
    /** The DELETE or UPDATE statement, with one ? per bound value. */
    protected abstract String createQuery();

    protected abstract void bind(SqliteStatement statement, T entity);

    /** handle: runs the statement for entity and gives the number of rows it changed. */
    public final int H(DatabaseConnection connection, T entity) {
        return (int) InsertAdapter.run(connection, createQuery(), statement -> bind(statement, entity), "SELECT changes()");
    }
}
