// Stand-in for material3's MaterialTheme values (as read from its composition local) under the name the code uses.
package unnamed;

public final class ThemeValues {
    public final Typography typography;

    /** The theme's values provided at this point of the composition (MaterialTheme). */
    public static ThemeValues current(Composer composer) {
        return (ThemeValues) composer.consume(ThemeLocals.LOCAL);
    }

    public ThemeValues(Typography typography) {
        this.typography = typography;
    }

    /** The theme's colour scheme (material3's light baseline). */
    public final ColorScheme scheme = new ColorScheme();

    /** MaterialTheme.typography: the typography of the theme provided at this point of the composition. */
    public static Typography typography(Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.LOCAL)).typography;
    }

    /** MaterialTheme.colorScheme: the colours of the theme provided at this point of the composition. */
    public static ColorScheme colors(Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.LOCAL)).scheme;
    }
}
