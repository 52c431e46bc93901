// Stand-in for Compose foundation's semantic modifiers (Modifier.selectableGroup) under the name the code uses.
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    /**
     * The window insets the content still has to keep clear of (WindowInsets.safeDrawing): none here,
     * since the content view the composition shows in already lies inside the system bars.
     */
    public static ContentPadding currentInsets(Composer composer) {
        return ContentPadding.ZERO;
    }

    /** Modifier.windowInsetsPadding(insets): padding of the insets' sides. */
    public static UiModifier withInsets(UiModifier modifier, ContentPadding insets) {
        return PaddingModifierHelpers.padding(modifier, insets);
    }

    /** currentInsets, as the emergency settings screen names it. */
    public static ContentPadding fill(Composer composer) {
        return currentInsets(composer);
    }

    /** withInsets, as the emergency settings screen names it; the modifier comes under any of its type names. */
    public static UiModifier applyBackground(Object modifier, ContentPadding insets) {
        return withInsets((UiModifier) modifier, insets);
    }

    /** Modifier.selectableGroup(): semantics only, so the modifier is unchanged. */
    public static UiModifier groupModifier(UiModifier modifier) {
        return modifier;
    }

    /** The empty modifier (Modifier companion), as the alarm row names it. */
    public static final UiModifier base = BaseModifier.INSTANCE;

    /** Modifier.size(dp): the node is size dp wide and high. */
    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.with(new UiModifier.Size(size, size));
    }

    /** Modifier.height(dp): the node is height dp high; its width is left to its content. */
    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.with(new UiModifier.Size(Float.NaN, height));
    }

    /** Modifier.padding(start, top, end, bottom) with Kotlin's default mask. */
    public static UiModifier padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifierHelpers.padding((UiModifier) modifier, start, top, end, bottom, mask);
    }

    /** Modifier.graphicsLayer(scaleX, scaleY, alpha, ...): kept as the modifier; the stand-in renderer draws no layers. */
    public static UiModifier graphicsLayer(Object modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY,
            Object shape, boolean clip, int mask) {
        return (UiModifier) modifier;
    }

    /** A labelled control composable. */
    public static final LabelRenderer labels = new LabelRenderer();
}
