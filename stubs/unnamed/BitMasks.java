// Stand-in for Compose runtime's updateChangedFlags (RecomposeScopeImplKt) under the name the code uses.
package unnamed;

public final class BitMasks {
    private BitMasks() {
    }

    /** updateChangedFlags, as ContentLambda names it (ComposeFlags holds it). */
    public static int changedBits(int flags) {
        return ComposeFlags.updateChangedFlags(flags);
    }
}
