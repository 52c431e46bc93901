// Stand-in for CameraX's stream use-case check (the camera it asks) under the name the code uses.
package unnamed;

public final class StreamConfigCheck {
    public final CameraInfoBase cameraInfo;

    public StreamConfigCheck(CameraInfoBase cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
