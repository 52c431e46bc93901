// Stand-in for Compose runtime's source-information marker (sourceInformation, for tooling) under its R8 name (p71.u).
package unnamed;

public final class p71 {
    private p71() {
    }

    /**
     * Records source information for tooling; a composition that does not collect it (as in a
     * release build, and here) records nothing.
     */
    public static void u(Composer composer, Composer same, Composer again) {
        Compositions.trackRecompose(composer, same, again);
    }
}
