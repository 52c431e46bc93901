// Stand-in for CameraX's ResolutionStrategy presets.
package unnamed;

public final class ResolutionPresets {
    /** HIGHEST_AVAILABLE_STRATEGY: the largest size the camera offers (for the file camera, the picture's own size). */
    public static final Object preferred = "highest-available";

    private ResolutionPresets() {
    }
}
