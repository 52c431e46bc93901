// Stand-in for Compose foundation's Modifier.padding variants under their R8 names (fr4).
package unnamed;

public final class fr4 {
    private fr4() {
    }

    /** padding(start, top, end, bottom) with defaults (bit i of mask leaves side i out). */
    public static UiModifier L(gn3 modifier, float start, float top, float end, float bottom, int mask) {
        return Insets2.padding((UiModifier) modifier, start, top, end, bottom, mask);
    }

    /** padding(all). */
    public static UiModifier H(gn3 modifier, float all) {
        return Insets2.paddingAll((UiModifier) modifier, all);
    }

    /** padding(horizontal, vertical) with defaults (bit 0 of mask leaves horizontal out, bit 1 vertical). */
    public static UiModifier J(gn3 modifier, float horizontal, float vertical, int mask) {
        return Insets2.paddingSymmetric((UiModifier) modifier, horizontal, vertical, mask);
    }

    /** padding(paddingValues). */
    public static UiModifier G(gn3 modifier, g34 padding) {
        return Insets2.padding((UiModifier) modifier, (ContentPadding) padding);
    }
}
