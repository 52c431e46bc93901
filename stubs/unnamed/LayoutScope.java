// Stand-in for Compose ui's LayoutNodeDrawScope / ContentDrawScope (its draw scope, current layer, dp to px, drawContent) under the name the code uses.
package unnamed;

public class LayoutScope {
    public final DrawContextImpl drawScopeImpl = new DrawContextImpl();
    public Layer layer;
    public float density = 1.0F;
    public Runnable content;

    public float toPx(float dp) {
        return dp * density;
    }

    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }

    public LayoutDirection getLayoutDirection() {
        return drawScopeImpl.drawContext.getLayoutDirection();
    }
}
