// Stand-in for Compose foundation's ScrollingLogic: offsets are packed (x high 32 bits, y low) float bits along its orientation; performScroll moves its scroll scope.
package unnamed;

public class PackedScrollingLogic {
    public boolean vertical = true;
    public boolean reverse;
    public Object scrollScope;
    public float position;

    public long reverseIfNeeded(long offset) {
        return reverse ? VectorMath.scaleOf(-1.0F, offset) : offset;
    }

    public long toOffset(float value) {
        return vertical ? Offsets.create(0.0F, value) : Offsets.create(value, 0.0F);
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset & 0xffffffffL : offset >> 32));
    }

    /** Scrolls by offset and gives back what was consumed (all of it). */
    public long performScroll(Object scope, long offset, int source) {
        position += toFloat(offset);
        return offset;
    }
}
