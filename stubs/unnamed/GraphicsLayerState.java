// Stand-in for Compose ui's DrawContext (density, layout direction, canvas, packed size, the graphics layer being recorded and its transform) under the name the code uses.
package unnamed;

public class GraphicsLayerState {
    private Density density;
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    private CanvasHolder canvas;
    private long size;
    public Object savedLayer;
    public DrawTransform transform = new DrawTransform(this);

    public Density getDensity() {
        return density;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public CanvasHolder getCanvas() {
        return canvas;
    }

    public void setCanvas(CanvasHolder canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
