// Stand-in for ProcessCameraProvider.configureInstance (CameraX).
package unnamed;

public final class CameraInitializer {
    private CameraInitializer() {
    }

    /** Sets the configuration the process camera provider starts with; throws IllegalStateException once it is set. */
    public static void configure(CameraXConfig config) {
        CameraProvider.companion.configureInstance(config);
    }
}
