// Stand-in for a Room-generated DAO as R8 named it (bf): b is its upsert adapter.
package unnamed;

public class bf {
    public final yg1 b;

    public bf(yg1 upsert) {
        this.b = upsert;
    }
}
