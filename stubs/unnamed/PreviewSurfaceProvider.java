// Stand-in for CameraX's Preview.SurfaceProvider under the name the code uses; DispatchingCallback implements it.
package unnamed;

public interface PreviewSurfaceProvider extends PreviewCase.SurfaceProvider {
}
