// Stand-in for material3's theme composition locals under the name the code uses.
package unnamed;

public final class ThemeLocals {
    /** The theme's values; by default material3's default typography. */
    public static final LocalKey LOCAL = new LocalKey(new ThemeValues(new Typography()));

    private ThemeLocals() {
    }

    /**
     * isSystemInDarkTheme(): whether the composition shows in night mode. Composer.setContent provides it
     * from the Activity's configuration; light where nothing provides it.
     */
    public static final LocalKey DARK = new LocalKey(Boolean.FALSE);
}
