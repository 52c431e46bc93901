// Stand-in for Compose ui's NodeChain tail node (TailModifierNode) under the name the code uses.
package unnamed;

/** The sentinel node at the end of a modifier chain. */
public class ChainTail extends ChainNode {
}
