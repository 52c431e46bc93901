// Stand-in for Compose foundation's isSystemInDarkTheme under the name the theme settings screen uses.
package unnamed;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static boolean isDarkTheme(Composer composer) {
        return DarkTheme.isSystemInDarkTheme(composer);
    }
}
