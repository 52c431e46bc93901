// Stand-in for Room's EntityUpsertAdapter under the name the code uses: Y the insert adapter, Z the update adapter.
package unnamed;

public class EntityUpsertAdapter {
    public final Object Y;
    public final Object Z;

    public EntityUpsertAdapter(EntityInsertAdapter insert, EntityDeleteOrUpdateAdapter update) {
        this.Y = insert;
        this.Z = update;
    }
}
