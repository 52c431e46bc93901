// Stand-in for a kotlinx.coroutines internal owner of waiter nodes as R8 named it (aq3; unidentified): b(node) drops a node whose waiter was cancelled.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class aq3 {
    public final List<md4> nodes = new CopyOnWriteArrayList<>();

    /** Removes node from this owner's waiters. */
    public void b(md4 node) {
        nodes.remove(node);
    }
}
