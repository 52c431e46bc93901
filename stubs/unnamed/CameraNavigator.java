// Stand-in for CameraX's CameraControl: torch (setActive = enableTorch) and focus (tap = startFocusAndMetering) requests to the file camera.
package unnamed;

public final class CameraNavigator {
    private final FileCamera camera;

    CameraNavigator(FileCamera camera) {
        this.camera = camera;
    }

    public void setActive(boolean torchOn) {
        camera.setTorch(torchOn);
    }

    public void tap(TapAction action) {
        camera.focus(action);
    }
}
