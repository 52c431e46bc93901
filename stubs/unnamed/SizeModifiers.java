// Stand-in for Compose foundation's size modifiers (fillMaxSize, fillMaxWidth) under the name the code uses.
package unnamed;

public final class SizeModifiers {
    /** Modifier.fillMaxSize(). */
    public static final FillModifier fullSize = new FillModifier(true, true, 1.0f);
    /** Modifier.fillMaxWidth(). */
    public static final FillModifier fullWidth = new FillModifier(true, false, 1.0f);

    private SizeModifiers() {
    }

    /** Modifier.height(dp). */
    public static UiModifier height(ModifierInterface modifier, float height) {
        return LayoutElements.plus(modifier, new UiModifier.Size(Float.NaN, height));
    }

    /** Modifier.size(dp). */
    public static UiModifier size(ModifierInterface modifier, float size) {
        return LayoutElements.plus(modifier, new UiModifier.Size(size, size));
    }
}
