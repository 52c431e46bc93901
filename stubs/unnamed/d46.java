// Stand-in for Media3's Util helpers as R8 named them.
package unnamed;

public final class d46 {
    private d46() {
    }

    /** Util.constrainValue: value clamped to min..max. */
    public static long h(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
