// Stand-in for Compose ui's CanvasDrawScope.DrawParams under its R8 name (zs) (the same R8 class holds Navigation3's entry-provider bindings: Y fallback, Z and a0 maps).
package unnamed;

public class zs {
    public Object Y;
    public Object Z;
    public Object a0;
    private hi1 density;
    private c23 layoutDirection;
    private gm0 canvas;
    private long size;

    public hi1 y() {
        return density;
    }

    public c23 A() {
        return layoutDirection;
    }

    public gm0 w() {
        return canvas;
    }

    public long B() {
        return size;
    }

    public void S(hi1 value) {
        density = value;
    }

    public void T(c23 value) {
        layoutDirection = value;
    }

    public void R(gm0 value) {
        canvas = value;
    }

    public void U(long value) {
        size = value;
    }
}
