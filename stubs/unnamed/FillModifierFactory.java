// Stand-in for Compose foundation's fill modifiers under the name the emergency settings screen uses (FillModifierFactory.surface fills the size, onSurface the width).
package unnamed;

public final class FillModifierFactory {
    /** Modifier.fillMaxSize(). */
    public static final FillModifier surface = SizeModifiers.fullSize;
    /** Modifier.fillMaxWidth(). */
    public static final FillModifier onSurface = SizeModifiers.fullWidth;

    private FillModifierFactory() {
    }
}
