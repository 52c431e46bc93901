// Stand-in for Compose foundation's drag-detection state base (DragGestureNode's sealed DragDetectionState) under the name TimedState uses; the build calls nothing on it.
package unnamed;

public abstract class DragGestureState {
}
