// Stand-in for ZXing's ResultPoint: a point (x, y) in image coordinates; it is a real com.google.zxing.ResultPoint with the coordinates also as fields.
package unnamed;

import com.google.zxing.ResultPoint;

public class FloatPoint extends ResultPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
