// Stand-in for Room's EntityDeleteOrUpdateAdapter under the name the code uses: H updates an entity.
package unnamed;

public interface EntityDeleteOrUpdateAdapter {
    int H(SqliteConnection connection, Object entity);
}
