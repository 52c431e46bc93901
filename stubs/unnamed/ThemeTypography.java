// Stand-in for material3's MaterialTheme.typography under the name the code uses (ThemeTypography.typography).
package unnamed;

public final class ThemeTypography {
    private ThemeTypography() {
    }

    /** The typography of the theme provided at this point of the composition. */
    public static Typography typography(Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.LOCAL)).typography;
    }
}
