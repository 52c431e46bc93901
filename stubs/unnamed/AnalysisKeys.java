// Stand-in for CameraX's ImageAnalysisConfig option keys.
package unnamed;

public final class AnalysisKeys {
    /** OPTION_ONE_PIXEL_SHIFT_ENABLED (a YUV compatibility switch; the file camera's frames need none). */
    public static final ConfigOption compatModeKey = new ConfigOption("camerax.core.imageAnalysis.onePixelShiftEnabled");

    private AnalysisKeys() {
    }
}
