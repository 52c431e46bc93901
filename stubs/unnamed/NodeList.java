// Stand-in for Compose ui's NodeChain (a layout node's modifier nodes, head to tail) under the name the code uses.
package unnamed;

public final class NodeList {
    public ChainNode head;
    public ChainTail tail;
}
