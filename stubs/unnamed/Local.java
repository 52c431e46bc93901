// Stand-in for the app theme's spacing-tokens composition local under the name the emergency settings screen uses.
package unnamed;

public final class Local {
    private Local() {
    }

    /** The spacing tokens provided at this point of the composition. */
    public static Spacing current(Composer composer) {
        return (Spacing) composer.consume(SpacingLocals.LOCAL);
    }
}
