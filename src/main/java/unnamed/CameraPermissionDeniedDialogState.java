/*
 * Immutable DialogState holding whether the camera-permission-denied dialog is visible. Equality
 * and the hash use only that flag, so any two instances with the same value compare equal and hash
 * alike.
 */
package unnamed;

public final class CameraPermissionDeniedDialogState extends DialogState {
    public final boolean isVisible;

    public CameraPermissionDeniedDialogState(boolean z) {
        this.isVisible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CameraPermissionDeniedDialogState) && this.isVisible == ((CameraPermissionDeniedDialogState) obj).isVisible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public final String toString() {
        return ComposeUtils.format("CameraPermissionDeniedDialogVisible(isVisible=", ")", this.isVisible);
    }
}
