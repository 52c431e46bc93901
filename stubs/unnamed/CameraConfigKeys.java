// Stand-in for CameraX's CameraXConfig option keys.
package unnamed;

public final class CameraConfigKeys {
    public static final ConfigOption cameraFactory = new ConfigOption("camerax.core.appConfig.cameraFactoryProvider");
    public static final ConfigOption surfaceManager = new ConfigOption("camerax.core.appConfig.deviceSurfaceManagerProvider");
    public static final ConfigOption useCaseConfigFactory = new ConfigOption("camerax.core.appConfig.useCaseConfigFactoryProvider");
    public static final ConfigOption enabledFlag = new ConfigOption("camerax.core.appConfig.configImplType");

    private CameraConfigKeys() {
    }
}
