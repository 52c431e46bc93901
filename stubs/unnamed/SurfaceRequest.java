// Stand-in for CameraX's SurfaceRequest: the preview's request for a surface of the camera's frame size.
package unnamed;

public final class SurfaceRequest {
    public final int width;
    public final int height;
    public final PreviewCase preview;

    public SurfaceRequest(int width, int height, PreviewCase preview) {
        this.width = width;
        this.height = height;
        this.preview = preview;
    }
}
