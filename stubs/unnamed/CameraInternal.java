// Stand-in for CameraX's CameraInternal (a camera the repository holds) under the name the code uses.
package unnamed;

public interface CameraInternal {
    /** release(): done when the camera is released. */
    ListenableFuture a();
}
