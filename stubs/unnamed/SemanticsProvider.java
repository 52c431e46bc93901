// Stand-in for Compose ui's SemanticsModifierNode under the name the code uses.
package unnamed;

public interface SemanticsProvider {
    /** shouldClearDescendantSemantics. */
    boolean clearsDescendants();

    /** shouldMergeDescendantSemantics. */
    boolean mergesDescendants();

    /** applySemantics: adds this node's properties to receiver. */
    void applyTo(SemanticsReceiver receiver);
}
