// Stand-in for a kotlinx.coroutines internal waiter node as R8 named it (md4; unidentified): an entry of an aq3 owner.
package unnamed;

public class md4 {
}
