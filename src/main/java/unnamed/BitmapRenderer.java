/*
 * Abstract base for bitmap renderers. It holds a shared render configuration, two reusable
 * rectangles and mutable size fields that subclasses fill in and read while they implement render.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class BitmapRenderer {

    public final RenderConfig renderConfig;
    /**
     * Created once per renderer, so subclasses can reuse these rectangles across render calls
     * instead of allocating new ones.
     */
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    public int padding;
    public int innerWidth;
    public int innerHeight;
    public int outerWidth;
    public int outerHeight;

    public BitmapRenderer(RenderConfig renderConfig) {
        this.renderConfig = renderConfig;
    }

    public abstract Bitmap render(Canvas dstCanvas, Paint dstPaint, int bgColor, Bitmap bitmap, BufferWriter bitmapWriter);
}
