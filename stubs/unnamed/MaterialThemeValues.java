// Stand-in for material3's MaterialTheme.typography and MaterialTheme.colorScheme under the name the emergency settings screen uses.
package unnamed;

public final class MaterialThemeValues {
    private MaterialThemeValues() {
    }

    /** MaterialTheme.typography. */
    public static Typography typography(Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.LOCAL)).typography;
    }

    /** MaterialTheme.colorScheme: the light or dark baseline, after the composition's night mode. */
    public static ColorRoles colorScheme(Composer composer) {
        return DarkTheme.isSystemInDarkTheme(composer) ? ColorRoles.DARK : ColorRoles.LIGHT;
    }
}
