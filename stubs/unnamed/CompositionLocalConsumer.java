// Stand-in for Compose ui's CompositionLocalConsumerModifierNode.currentValueOf under the name the code uses.
package unnamed;

public final class CompositionLocalConsumer {
    private CompositionLocalConsumer() {
    }

    /** currentValueOf(local) of a modifier node: the value provided where the node was composed, else the local's default. */
    public static Object currentValueOf(AttachableNode node, LocalKey local) {
        return node.locals.containsKey(local) ? node.locals.get(local) : local.defaultValue;
    }
}
