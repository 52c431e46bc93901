// Stand-in for Compose's CompositionLocalConsumerModifierNode.currentValueOf under the name ActionDispatcher uses.
package unnamed;

public final class Waiter {
    private Waiter() {
    }

    /** The value of local where the node sits; a local with no value and no default fails as in Compose. */
    public static Object resolve(LocalsMap node, LocalKey local) {
        Object value = node.get(local);
        if (value == null) {
            throw new IllegalStateException("CompositionLocal not present");
        }
        return value;
    }
}
