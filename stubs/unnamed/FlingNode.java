// Stand-in for Compose foundation's DraggableNode (its reverse-direction flag) under the name the code uses.
package unnamed;

public class FlingNode {
    public boolean reverseDirection;
}
