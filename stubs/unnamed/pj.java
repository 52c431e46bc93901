// Stand-in for Compose foundation's Modifier.background under its R8 names (pj.P brush, pj.Q colour and shape); the modifier comes under any of its type names.
package unnamed;

public final class pj {
    private pj() {
    }

    public static UiModifier P(Object modifier, LinearGradient brush) {
        return BackgroundModifiers.background((gn3) modifier, brush);
    }

    public static UiModifier Q(Object modifier, long color, Object shape) {
        return BackgroundModifiers.background((gn3) modifier, color, shape);
    }
}
