// Stand-in for Compose runtime's updateChangedFlags (RecomposeScopeImplKt) under the name the code uses.
package unnamed;

public final class BitMasks {
    private BitMasks() {
    }

    /** The changed flags a restarted composable passes on: the force bit kept, "same" bits turned into "unknown". */
    public static int changedBits(int flags) {
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0x49249249;
        return (flags & 0xDB6DB6DB) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
