// Stand-in for the composition local that holds the app theme's spacing tokens, under the name the code uses.
package unnamed;

public final class SpacingLocals {
    public static final LocalKey LOCAL = new LocalKey(new Spacing());

    private SpacingLocals() {
    }

    /** The spacing tokens provided at this point of the composition. */
    public static Spacing current(Composer composer) {
        return (Spacing) composer.consume(LOCAL);
    }
}
