/*
 * A FloatPoint position extended with a float size and integer flags, both stored unchanged.
 */
package unnamed;

public final class OffsetWithSize extends FloatPoint {
    public final int flags;
    public final float size;

    public OffsetWithSize(float x, float y, float size, int flags) {
        super(x, y);
        this.size = size;
        this.flags = flags;
    }
}
