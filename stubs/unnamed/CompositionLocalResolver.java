// Stand-in for Compose's CompositionLocalConsumerModifierNode.currentValueOf under the name the code uses, for locals that must be present.
package unnamed;

public final class CompositionLocalResolver {
    private CompositionLocalResolver() {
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
