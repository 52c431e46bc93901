/*
 * State value holding a single visibility flag, with equality, hash code and text form all derived
 * from that flag alone.
 */
package unnamed;

public final class DialerPickerDialogVisible extends DialerPickerState {
    public final boolean isVisible;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Two instances with the same flag are equal, which matches hashCode hashing only the
            // flag.
            if (other instanceof DialerPickerDialogVisible) {
                DialerPickerDialogVisible visible = (DialerPickerDialogVisible)other;
                if (this.isVisible == visible.isVisible) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public final String toString() {
        return ComposerUtils.concat("DialerPickerDialogVisible(isVisible=", ")", this.isVisible);

    }

    public DialerPickerDialogVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

}
