// Stand-in for CameraX's ImageOutputConfig option keys.
package unnamed;

public final class ImageOutputKeys {
    /** OPTION_RESOLUTION_SELECTOR. */
    public static final ConfigOption resolutionKey = new ConfigOption("camerax.core.imageOutput.resolutionSelector");

    private ImageOutputKeys() {
    }
}
