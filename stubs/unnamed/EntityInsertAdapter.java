// Stand-in for Room's EntityInsertAdapter under the name the code uses: A inserts an entity and gives its row id.
package unnamed;

public interface EntityInsertAdapter {
    long A(SqliteConnection connection, Object entity);
}
