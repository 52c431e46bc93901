// Stand-in for androidx.room's CoroutinesRoom.createFlow under its R8 name (kw1.u): it is RoomFlows.observe.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class kw1 {
    private kw1() {
    }

    /** The block's read now and again after every write to one of the tables. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R> Flow<R> u(RoomDb db, String[] tables, Function1<DbUtil, ? extends R> block) {
        return (Flow<R>) RoomFlows.INSTANCE.observe(db, tables, (Function1) block);
    }
}
