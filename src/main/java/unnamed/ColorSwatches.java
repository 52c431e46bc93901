package unnamed;

/** The custom theme's colour swatches. */
public final class ColorSwatches {
    private ColorSwatches() {
    }

    /** A 40dp circle in the theme's seed colour; tapping it runs onClick. modifier is kept at its default. */
    public static void swatch(CustomColorTheme theme, SuspendAction onClick, Object modifier, Composer composer, int changed) {
        long color = ((long) theme.getArgb()) << 32;
        UiModifier circle = pj.Q(az3.p(h55.i(dn3.X, 40.0f), sr4.a), color, sr4.a);
        y80.a(Materializer.selectable(circle, false, new SemanticsRole(0), onClick), composer, 0);
    }
}
