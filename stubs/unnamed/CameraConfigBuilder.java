// Stand-in for CameraX's CameraXConfig.Builder.
package unnamed;

public final class CameraConfigBuilder {
    public final MutableOptions config = new MutableOptions();

    /** The byte is the merged-builder selector of the caller; only the CameraXConfig builder is used. */
    public CameraConfigBuilder(byte kind) {
    }

    public CameraXConfig build() {
        return new CameraXConfig(config);
    }
}
