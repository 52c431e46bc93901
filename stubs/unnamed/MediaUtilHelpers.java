// Stand-in for Media3's Util helpers under the names the code uses.
package unnamed;

public final class MediaUtilHelpers {
    private MediaUtilHelpers() {
    }

    /** Util.constrainValue: value clamped to min..max. */
    public static long h(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
