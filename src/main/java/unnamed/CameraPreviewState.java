package unnamed;

/**
 * The code scanner's camera state as DispatchingCallback kind 6 knows it: a is the
 * preview's surface request, b the flag kept when the request changes.
 */
public final class CameraPreviewState {
    public final SurfaceRequest a;
    public final boolean b;

    public CameraPreviewState(SurfaceRequest a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
