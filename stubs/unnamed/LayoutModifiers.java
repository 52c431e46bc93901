// Stand-in for Compose foundation's Modifier.padding variants under the name the emergency settings screen uses; the modifier comes under any of its type names.
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** padding(paddingValues). */
    public static UiModifier fill(Object modifier, PaddingValues padding) {
        return PaddingModifierHelpers.padding((UiModifier) modifier, (ContentPadding) padding);
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier padding(Object modifier, float start, float top, float end, float bottom) {
        return PaddingModifierHelpers.paddingSides((UiModifier) modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with defaults (bit i of mask leaves side i out). */
    public static UiModifier padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifierHelpers.padding((UiModifier) modifier, start, top, end, bottom, mask);
    }

    /** padding(all). */
    public static UiModifier padding(Object modifier, float all) {
        return PaddingModifierHelpers.paddingAll((UiModifier) modifier, all);
    }
}
