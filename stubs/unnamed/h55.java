// Stand-in for Compose foundation's size modifiers under their R8 names (h55).
package unnamed;

public final class h55 {
    /** Modifier.fillMaxWidth(). */
    public static final FillModifier a = SizeModifiers.fullWidth;
    /** Modifier.fillMaxSize(). */
    public static final FillModifier c = SizeModifiers.fullSize;

    private h55() {
    }

    /** Modifier.height(dp). */
    public static UiModifier c(gn3 modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** Modifier.size(dp). */
    public static UiModifier i(gn3 modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
