package unnamed;

/** The outcome of starting the scan screen's camera (MultiCaseLambda case 11): CameraReady or CameraFailed. */
public interface CameraResult {
}
