// Stand-in for Compose runtime's source-information marker (sourceInformation, for tooling) under the name the code uses.
package unnamed;

public final class Compositions {
    private Compositions() {
    }

    /**
     * Records source information for tooling; a composition that does not collect it (as in a
     * release build, and here) records nothing.
     */
    public static void trackRecompose(Composer composer, Composer same, Composer again) {
    }

    /** The same marker as the theme settings screen names it. */
    public static void prepare(Composer composer, Composer same, Composer again) {
        trackRecompose(composer, same, again);
    }
}
