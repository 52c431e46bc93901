package unnamed;

/** The camera could not be started (the failed_to_initialize_camera toast). */
public final class CameraFailed implements CameraResult {
    public static final CameraFailed INSTANCE = new CameraFailed();

    private CameraFailed() {
    }
}
