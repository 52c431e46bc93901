// Stand-in for Compose ui's graphics Canvas (over an android.graphics.Canvas) under the name the code uses.
package unnamed;

import android.graphics.Canvas;

public class CanvasHolder {
    public final Canvas canvas;

    public CanvasHolder(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }
}
