// Stand-in for Compose ui's node attach step (a function that attaches a modifier node) under the name the code uses.
package unnamed;

public interface NodeAttacher {
    void attach(ChainNode node);
}
