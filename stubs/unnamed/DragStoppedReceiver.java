// Stand-in for a draggable's onDragStopped(velocity) receiver under the name the code uses.
package unnamed;

public interface DragStoppedReceiver {
    Object onDelta(float value, Object continuation);
}
