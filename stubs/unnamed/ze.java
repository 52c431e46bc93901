// Stand-in for Room's EntityInsertAdapter under its R8 name (ze): A inserts an entity and gives its row id.
package unnamed;

public interface ze {
    long A(ag5 connection, Object entity);
}
