// Stand-in for camera-camera2's UseCaseConfigFactory provider (Camera2Config); the file camera needs no per-use-case defaults, so it is only carried in the config.
package unnamed;

public final class UseCaseConfigSupplier {
}
