// Stand-in for Compose foundation's Modifier.padding under the name the code uses.
package unnamed;

public final class PaddingModifierHelpers {
    private PaddingModifierHelpers() {
    }

    /** Modifier.padding(paddingValues): the padding values' four sides. */
    public static UiModifier padding(UiModifier modifier, ContentPadding padding) {
        return padding(modifier, padding.start, padding.top, padding.end, padding.bottom, 0);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults, as the theme settings screen names it. */
    public static UiModifier paddingWithDefaults(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(start, top, end, bottom), all four given. */
    public static UiModifier paddingSides(UiModifier modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom, 0);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    /** Modifier.padding(horizontal, vertical) with defaults: bit 0 of mask leaves horizontal out, bit 1 vertical. */
    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0.0f;
        }
        if ((mask & 2) != 0) {
            vertical = 0.0f;
        }
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    /**
     * Modifier.padding(horizontal, vertical) with defaults, as the settings screens call it (the
     * composer first): bit 0 of mask leaves horizontal out, bit 1 vertical.
     */
    public static UiModifier paddedModifier(Composer composer, UiModifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** paddedModifier, for a modifier that comes under another of its type names. */
    public static UiModifier padding(Composer composer, Object modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric((UiModifier) modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(all). */
    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return padding(modifier, all, all, all, all, 0);
    }

    /** Modifier.padding(start, top, end, bottom) in dp; bit i of mask set means argument i was left out (0). */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0.0f;
        }
        if ((mask & 2) != 0) {
            top = 0.0f;
        }
        if ((mask & 4) != 0) {
            end = 0.0f;
        }
        if ((mask & 8) != 0) {
            bottom = 0.0f;
        }
        return modifier.with(new ContentPadding(start, top, end, bottom));
    }
}
