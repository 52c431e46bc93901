// Stand-in for Compose ui's Owner (a node's host) as NodeUtils.requireOwner gives it: its drag-and-drop manager.
package unnamed;

public class NodeOwner {
    private final DragManager dragAndDropManager = new DragManager();

    public DragManager getDragAndDropManager() {
        return dragAndDropManager;
    }
}
