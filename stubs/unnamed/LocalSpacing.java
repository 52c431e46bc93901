// Stand-in for the app theme's spacing-tokens composition local under the name the code uses (LocalSpacing.a).
package unnamed;

public final class LocalSpacing {
    /** The local; the same key as SpacingLocals.LOCAL. */
    public static final LocalKey a = SpacingLocals.LOCAL;

    private LocalSpacing() {
    }

    /** The spacing tokens provided at this point of the composition. */
    public static Spacing a(Composer composer) {
        return (Spacing) composer.consume(a);
    }
}
