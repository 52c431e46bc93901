// Stand-in for CameraX's Camera (what bindToLifecycle returns): its control and the device state behind it.
package unnamed;

public final class ScanSession {
    public final CameraNavigator navigator;

    ScanSession(FileCamera camera) {
        this.navigator = new CameraNavigator(camera);
    }
}
