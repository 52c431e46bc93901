// Stand-in for Compose ui's Canvas.nativeCanvas under the name the code uses.
package unnamed;

import android.graphics.Canvas;

public final class CanvasConversions {
    private CanvasConversions() {
    }

    public static Canvas nativeCanvas(CanvasHolder holder) {
        return holder.canvas;
    }
}
