// Stand-in for CameraX's CameraInternal (a camera the repository holds) as R8 named it.
package unnamed;

public interface zh0 {
    /** release(): done when the camera is released. */
    cb3 a();
}
