// Stand-in for Compose ui's LayoutNode (its modifier chain and layout direction) under the name the code uses.
package unnamed;

public class LayoutElement {
    public final NodeList chain = new NodeList();
    public Direction direction = Direction.LTR;
}
