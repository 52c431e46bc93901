// Stand-in for Compose foundation's Modifier.padding variants under the names the code uses (PaddingModifiers).
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** padding(start, top, end, bottom) with defaults (bit i of mask leaves side i out). */
    public static UiModifier paddingWithDefaults(ModifierInterface modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifierHelpers.padding((UiModifier) modifier, start, top, end, bottom, mask);
    }

    /** padding(all). */
    public static UiModifier H(ModifierInterface modifier, float all) {
        return PaddingModifierHelpers.paddingAll((UiModifier) modifier, all);
    }

    /** padding(horizontal, vertical) with defaults (bit 0 of mask leaves horizontal out, bit 1 vertical). */
    public static UiModifier paddingSymmetric(ModifierInterface modifier, float horizontal, float vertical, int mask) {
        return PaddingModifierHelpers.paddingSymmetric((UiModifier) modifier, horizontal, vertical, mask);
    }

    /** padding(paddingValues). */
    public static UiModifier padding(ModifierInterface modifier, PaddingValues padding) {
        return PaddingModifierHelpers.padding((UiModifier) modifier, (ContentPadding) padding);
    }
}
