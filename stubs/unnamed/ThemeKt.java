// Stand-in for Compose foundation's isSystemInDarkTheme under the name the emergency settings screen uses.
package unnamed;

public final class ThemeKt {
    private ThemeKt() {
    }

    public static boolean isDark(Composer composer) {
        return DarkTheme.isSystemInDarkTheme(composer);
    }
}
