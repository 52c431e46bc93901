// Stand-in for CameraX's Preview use case: when the camera starts it asks the surface provider for a surface of the frame size.
package unnamed;

public final class PreviewCase extends UseCase {
    /** Preview.SurfaceProvider (the app's callback is named c). */
    public interface SurfaceProvider {
        void c(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;
    private SurfaceRequest lastRequest;

    public PreviewCase(MutableOptions options) {
        super(options);
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        SurfaceRequest pending;
        synchronized (this) {
            surfaceProvider = provider;
            pending = lastRequest;
        }
        if (provider != null && pending != null) {
            provider.c(pending);
        }
    }

    /** Called by the camera when it starts streaming frames of the given size. */
    void requestSurface(int width, int height) {
        SurfaceProvider provider;
        SurfaceRequest request = new SurfaceRequest(width, height, this);
        synchronized (this) {
            lastRequest = request;
            provider = surfaceProvider;
        }
        if (provider != null) {
            provider.c(request);
        }
    }
}
