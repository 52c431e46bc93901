// Stand-in for the app theme's spacing-tokens composition local under the name the code uses (LocalSpacing.LOCAL).
package unnamed;

public final class LocalSpacing {
    /** The local; the same key as SpacingLocals.LOCAL. */
    public static final LocalKey LOCAL = SpacingLocals.LOCAL;

    private LocalSpacing() {
    }

    /** The spacing tokens provided at this point of the composition. */
    public static Spacing current(Composer composer) {
        return (Spacing) composer.consume(LOCAL);
    }
}
