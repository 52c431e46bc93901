// Stand-in for Compose foundation's Modifier.background (brush, or colour and shape) under the name the code uses.
package unnamed;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    /** background(brush): the node's area painted with the gradient, top to bottom. */
    public static UiModifier background(ModifierInterface modifier, LinearGradient brush) {
        return LayoutElements.plus(modifier, new LayoutElements.Background(LayoutElements.argbs(brush.colors), LayoutElements.RECTANGLE));
    }

    /** background(color, shape): the node's area filled with the packed colour, in the shape. */
    public static UiModifier background(ModifierInterface modifier, long color, Object shape) {
        return LayoutElements.plus(modifier,
                new LayoutElements.Background(new int[] {LayoutElements.argb(color)}, (LayoutElements.Shape) shape));
    }
}
