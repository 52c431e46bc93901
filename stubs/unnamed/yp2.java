// Stand-in for CameraX's Preview.SurfaceProvider as R8 named it; DispatchingCallback implements it.
package unnamed;

public interface yp2 extends PreviewCase.SurfaceProvider {
}
