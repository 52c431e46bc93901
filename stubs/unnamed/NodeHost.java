// Stand-in for a Compose ui modifier node's holder (its delegate node) under the name the code uses.
package unnamed;

public final class NodeHost {
    public AttachableNode node;
}
