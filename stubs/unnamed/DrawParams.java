// Stand-in for Compose ui's CanvasDrawScope.DrawParams under the name the code uses (the same class also holds Navigation3's entry-provider bindings: Y fallback, Z and a0 maps).
package unnamed;

public class DrawParams {
    public Object Y;
    public Object Z;
    public Object a0;
    private ScreenDensity density;
    private LayoutDirectionValue layoutDirection;
    private DrawCanvas canvas;
    private long size;

    public ScreenDensity y() {
        return density;
    }

    public LayoutDirectionValue A() {
        return layoutDirection;
    }

    public DrawCanvas w() {
        return canvas;
    }

    public long B() {
        return size;
    }

    public void S(ScreenDensity value) {
        density = value;
    }

    public void T(LayoutDirectionValue value) {
        layoutDirection = value;
    }

    public void R(DrawCanvas value) {
        canvas = value;
    }

    public void U(long value) {
        size = value;
    }
}
