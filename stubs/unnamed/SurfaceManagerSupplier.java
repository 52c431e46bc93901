// Stand-in for camera-camera2's CameraDeviceSurfaceManager provider (Camera2Config); the file camera needs no surface combinations, so it is only carried in the config.
package unnamed;

public final class SurfaceManagerSupplier {
}
