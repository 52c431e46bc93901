// Stand-in for material3's MaterialTheme.typography and MaterialTheme.colorScheme under the name the emergency settings screen uses.
package unnamed;

public final class Keys {
    private Keys() {
    }

    /** MaterialTheme.typography. */
    public static Typography theme(Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.LOCAL)).typography;
    }

    /** MaterialTheme.colorScheme: the light or dark baseline, after the composition's night mode. */
    public static ColorRoles colors(Composer composer) {
        return DarkTheme.isSystemInDarkTheme(composer) ? ColorRoles.DARK : ColorRoles.LIGHT;
    }
}
