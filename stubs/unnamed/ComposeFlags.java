// Stand-in for Compose runtime's updateChangedFlags (as restart lambdas call it) under the name the code uses.
package unnamed;

public final class ComposeFlags {
    /** The low bit of each parameter's three-bit changed state (bits 1.., three per parameter). */
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private ComposeFlags() {
    }

    /**
     * updateChangedFlags: the changed flags a composable is restarted with. Its arguments are the
     * ones it last ran with, so a parameter marked Different (0b10) becomes Same (0b01); Same, Static
     * and Uncertain stay, as do the force bit and the unstable bits.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >>> 1)) | ((low << 1) & high);
    }

    /** updateChangedFlags, as LayoutLambda names it. */
    public static int update(int flags) {
        return updateChangedFlags(flags);
    }
}
