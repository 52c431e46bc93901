// Stand-in for material3's MaterialTheme.typography under its R8 name (s82.p).
package unnamed;

public final class s82 {
    private s82() {
    }

    /** The typography of the theme provided at this point of the composition. */
    public static Typography p(Composer composer) {
        return ((ThemeValues) composer.consume(ThemeLocals.LOCAL)).typography;
    }
}
