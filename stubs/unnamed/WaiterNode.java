// Stand-in for a kotlinx.coroutines internal waiter node under the name the code uses (WaiterNode; unidentified): an entry of a WaiterOwner owner.
package unnamed;

public class WaiterNode {
}
