// Stand-in for a kotlinx.coroutines internal owner of waiter nodes under the name the code uses (WaiterOwner; unidentified): b(node) drops a node whose waiter was cancelled.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WaiterOwner {
    public final List<WaiterNode> nodes = new CopyOnWriteArrayList<>();

    /** Removes node from this owner's waiters. */
    public void b(WaiterNode node) {
        nodes.remove(node);
    }
}
