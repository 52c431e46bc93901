/*
 * Holds a shared logger and a helper that returns a layout node's owner, or throws an
 * illegal-state error when the node has none.
 */
package unnamed;

public abstract class LayoutNodeUtils
{
    public static final Logger logger;

    static {
        logger = Utils.createLogger();
    }

    public static final LayoutOwner requireOwner(LayoutNode node) {
        final LayoutOwner owner = node.owner;
        if (owner != null) {
            return owner;
        }
        throw DataClassHelpers.illegalState("LayoutNode should be attached to an owner");
    }
}
