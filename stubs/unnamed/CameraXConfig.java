// Stand-in for CameraX's CameraXConfig: the process-wide camera configuration.
package unnamed;

import java.util.Map;

public final class CameraXConfig {
    public final Map<ConfigOption, Object> options;

    public CameraXConfig(MutableOptions options) {
        this.options = options.snapshot();
    }

    /** The configured camera factory, or the default one. */
    public CameraFactorySupplier cameraFactory() {
        Object factory = options.get(CameraConfigKeys.cameraFactory);
        return factory instanceof CameraFactorySupplier ? (CameraFactorySupplier) factory : new CameraFactorySupplier();
    }
}
