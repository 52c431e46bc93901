// Stand-in for Compose ui's DragAndDropEvent under the name the code uses.
package unnamed;

public class DragEvent {
}
