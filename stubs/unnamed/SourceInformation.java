// Stand-in for Compose runtime's source-information marker (sourceInformation, for tooling) under the name the code uses (SourceInformation.u).
package unnamed;

public final class SourceInformation {
    private SourceInformation() {
    }

    /**
     * Records source information for tooling; a composition that does not collect it (as in a
     * release build, and here) records nothing.
     */
    public static void u(Composer composer, Composer same, Composer again) {
        Compositions.trackRecompose(composer, same, again);
    }
}
