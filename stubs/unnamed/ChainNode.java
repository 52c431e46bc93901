// Stand-in for Compose ui's Modifier.Node (a node of a layout node's modifier chain) under the name the code uses.
package unnamed;

/** A modifier node: its kinds, the kinds of the nodes below it, and its neighbours in the chain. */
public class ChainNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ChainNode parent;
    public ChainNode child;
    /** The layout node the chain belongs to, once attached. */
    public LayoutElement layoutNode;
}
