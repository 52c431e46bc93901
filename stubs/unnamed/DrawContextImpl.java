// Stand-in for Compose ui's CanvasDrawScope (its draw context and size) under the name the code uses.
package unnamed;

public class DrawContextImpl {
    public final GraphicsLayerState drawContext = new GraphicsLayerState();

    public long getSize() {
        return drawContext.getSize();
    }
}
