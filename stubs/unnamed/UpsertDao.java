// Stand-in for a Room-generated DAO under the name the code uses: b is its upsert adapter.
package unnamed;

public class UpsertDao {
    public final EntityUpsertAdapter b;

    public UpsertDao(EntityUpsertAdapter upsert) {
        this.b = upsert;
    }
}
