// Stand-in for Compose ui's DrawScope (its draw context) under the name the code uses.
package unnamed;

public class DrawScope {
    private final GraphicsLayerState drawContext;

    public DrawScope(GraphicsLayerState drawContext) {
        this.drawContext = drawContext;
    }

    public GraphicsLayerState getDrawContext() {
        return drawContext;
    }
}
