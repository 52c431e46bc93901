// Stand-in for Compose ui's LayoutNode as the merged lambdas read it: its layout direction and its layer (with the layer's owner).
package unnamed;

public class LayoutNode {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public LayerRef layer;
}
