// Stand-in for Compose ui's DragAndDropTarget (what a node's callback gives when it accepts a session) under the name the code uses.
package unnamed;

public class DropResult {
}
