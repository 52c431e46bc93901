/*
 * One shared marker instance for a camera that started.
 */
package unnamed;

/** The camera started. */
public final class CameraReady implements CameraResult {
    public static final CameraReady INSTANCE = new CameraReady();

    private CameraReady() {
    }
}
