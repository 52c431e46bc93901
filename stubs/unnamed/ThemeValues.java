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
}
