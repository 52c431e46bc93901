// Stand-in for a Compose foundation modifier node with a controller (kind 27's node) under the name the code uses.
package unnamed;

public class ControllerModifierNode extends AttachableNode {
    public Controller controller;

    /** What the node keeps in step before it reads. */
    public interface Controller {
        void sync();
    }
}
