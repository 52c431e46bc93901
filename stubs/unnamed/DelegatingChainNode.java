// Stand-in for Compose ui's DelegatingNode (a node that delegates to a list of nodes) under the name the code uses.
package unnamed;

public class DelegatingChainNode extends ChainNode {
    /** The first of its delegates (the rest follow by child). */
    public ChainNode firstDelegate;
}
