// Stand-in for material3's ButtonDefaults.buttonColors under its R8 names (va0.a, va0.b).
package unnamed;

public final class va0 {
    /** The ButtonDefaults object. */
    public static final i34 a = i34.INSTANCE;

    /** material3's baseline primary (0xFF6750A4) and onPrimary (white). */
    private static final long PRIMARY = 0xFF6750A4L << 32;
    private static final long ON_PRIMARY = 0xFFFFFFFFL << 32;

    private va0() {
    }

    /**
     * buttonColors(): the theme's primary container with its onPrimary content; disabled, the surface's
     * content colour (the one provided around the button) at 12% and 38%.
     */
    public static ua0 a(Composer composer) {
        long onSurface = ((bw0) composer.consume(s31.a)).value;
        return new ua0(PRIMARY, ON_PRIMARY, bw0.b(0.12f, onSurface), bw0.b(0.38f, onSurface));
    }

    /**
     * buttonColors(containerColor, contentColor, ...): bit 1 of defaults leaves contentColor out (the
     * readable one on the container: white on a dark container, black on a light one); bits 2 and 3
     * leave the disabled colours out.
     */
    public static ua0 b(long containerColor, long contentColor, Composer composer, int defaults) {
        if ((defaults & 2) != 0) {
            contentColor = isDark(containerColor) ? ON_PRIMARY : 0xFF000000L << 32;
        }
        ua0 standard = a(composer);
        return new ua0(containerColor, contentColor, standard.disabledContainerColor, standard.disabledContentColor);
    }

    private static boolean isDark(long color) {
        int argb = LayoutElements.argb(color);
        double luminance = 0.2126 * ((argb >> 16) & 0xFF) + 0.7152 * ((argb >> 8) & 0xFF) + 0.0722 * (argb & 0xFF);
        return luminance < 128.0;
    }
}
