// Stand-in for the app theme's spacing-tokens composition local under its R8 name (t95.a).
package unnamed;

public final class t95 {
    /** The local; the same key as SpacingLocals.LOCAL. */
    public static final LocalKey a = SpacingLocals.LOCAL;

    private t95() {
    }

    /** The spacing tokens provided at this point of the composition. */
    public static Spacing a(Composer composer) {
        return (Spacing) composer.consume(a);
    }
}
