// Stand-in for Compose foundation's Modifier.background under the names the code uses (BackgroundModifier.P brush, BackgroundModifier.Q colour and shape); the modifier comes under any of its type names.
package unnamed;

public final class BackgroundModifier {
    private BackgroundModifier() {
    }

    public static UiModifier P(Object modifier, LinearGradient brush) {
        return BackgroundModifiers.background((ModifierInterface) modifier, brush);
    }

    public static UiModifier Q(Object modifier, long color, Object shape) {
        return BackgroundModifiers.background((ModifierInterface) modifier, color, shape);
    }
}
