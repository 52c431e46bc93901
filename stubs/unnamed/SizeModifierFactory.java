// Stand-in for Compose foundation's size modifiers under the names the code uses (SizeModifierFactory).
package unnamed;

public final class SizeModifierFactory {
    /** Modifier.fillMaxWidth(). */
    public static final FillModifier FILL_MAX_WIDTH = SizeModifiers.fullWidth;
    /** Modifier.fillMaxSize(). */
    public static final FillModifier c = SizeModifiers.fullSize;

    private SizeModifierFactory() {
    }

    /** Modifier.height(dp). */
    public static UiModifier c(ModifierInterface modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** Modifier.size(dp). */
    public static UiModifier size(ModifierInterface modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
