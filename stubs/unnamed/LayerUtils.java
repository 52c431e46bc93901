// Stand-in for Compose ui's DrawContext restore after a transform (canvas restore, size put back) under the name the code uses.
package unnamed;

public final class LayerUtils {
    private LayerUtils() {
    }

    public static void restore(GraphicsLayerState context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }
}
