// Stand-in for material3's ButtonDefaults.buttonColors under the names the code uses (ButtonDefaultColors.BUTTON_DEFAULTS, ButtonDefaultColors.buttonColors).
package unnamed;

public final class ButtonDefaultColors {
    /** The ButtonDefaults object. */
    public static final ButtonDefaults BUTTON_DEFAULTS = ButtonDefaults.INSTANCE;

    /** material3's baseline primary (0xFF6750A4) and onPrimary (white). */
    private static final long PRIMARY = 0xFF6750A4L << 32;
    private static final long ON_PRIMARY = 0xFFFFFFFFL << 32;

    private ButtonDefaultColors() {
    }

    /**
     * buttonColors(): the theme's primary container with its onPrimary content; disabled, the surface's
     * content colour (the one provided around the button) at 12% and 38%.
     */
    public static ButtonColors buttonColors(Composer composer) {
        long onSurface = ((PackedColor) composer.consume(LocalContentColor.LOCAL)).value;
        return new ButtonColors(PRIMARY, ON_PRIMARY, PackedColor.copyAlpha(0.12f, onSurface), PackedColor.copyAlpha(0.38f, onSurface));
    }

    /**
     * buttonColors(containerColor, contentColor, ...): bit 1 of defaults leaves contentColor out (the
     * readable one on the container: white on a dark container, black on a light one); bits 2 and 3
     * leave the disabled colours out.
     */
    public static ButtonColors buttonColors(long containerColor, long contentColor, Composer composer, int defaults) {
        if ((defaults & 2) != 0) {
            contentColor = isDark(containerColor) ? ON_PRIMARY : 0xFF000000L << 32;
        }
        ButtonColors standard = buttonColors(composer);
        return new ButtonColors(containerColor, contentColor, standard.disabledContainerColor, standard.disabledContentColor);
    }

    private static boolean isDark(long color) {
        int argb = LayoutElements.argb(color);
        double luminance = 0.2126 * ((argb >> 16) & 0xFF) + 0.7152 * ((argb >> 8) & 0xFF) + 0.0722 * (argb & 0xFF);
        return luminance < 128.0;
    }
}
