// Stand-in for the app theme's spacing reads (LocalSpacing.current, three times) as the compiler outlined them under the name the code uses.
package unnamed;

public final class SpacingReads {
    private SpacingReads() {
    }

    /** Reads the spacing tokens through each of the three composers. */
    public static void sync(Composer first, Composer second, Composer third) {
        first.consume(SpacingLocals.LOCAL);
        second.consume(SpacingLocals.LOCAL);
        third.consume(SpacingLocals.LOCAL);
    }
}
