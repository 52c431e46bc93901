// Stand-in for Room's EntityDeleteOrUpdateAdapter under its R8 name (af): H updates an entity.
package unnamed;

public interface af {
    int H(ag5 connection, Object entity);
}
