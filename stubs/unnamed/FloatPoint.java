// Stand-in for ZXing's ResultPoint: a point (x, y) in image coordinates.
package unnamed;

public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }
}
