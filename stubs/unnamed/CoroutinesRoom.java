// Stand-in for androidx.room's CoroutinesRoom.createFlow under the name the code uses (CoroutinesRoom.u): it is RoomFlows.observe.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class CoroutinesRoom {
    private CoroutinesRoom() {
    }

    /** The block's read now and again after every write to one of the tables. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R> Flow<R> u(RoomDb db, String[] tables, Function1<DatabaseConnection, ? extends R> block) {
        return (Flow<R>) RoomFlows.INSTANCE.observe(db, tables, (Function1) block);
    }
}
