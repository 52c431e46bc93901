// Stand-in for CameraX's CameraSelector.
package unnamed;

public final class CameraChoice {
    public static final int LENS_FACING_BACK = 1;

    /** DEFAULT_BACK_CAMERA. */
    public static final CameraChoice DEFAULT = new CameraChoice(LENS_FACING_BACK);

    /**
     * Only the lens facing is kept here, whereas CameraX's CameraSelector holds a set of camera
     * filters.
     */
    public final int lensFacing;

    public CameraChoice(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
