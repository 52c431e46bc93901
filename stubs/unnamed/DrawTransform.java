// Stand-in for Compose ui's DrawTransform (clipRect on its context's canvas) under the name the code uses.
package unnamed;

public class DrawTransform {
    private final GraphicsLayerState context;

    public DrawTransform(GraphicsLayerState context) {
        this.context = context;
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        context.getCanvas().canvas.clipRect(left, top, right, bottom);
    }
}
