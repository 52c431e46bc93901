package unnamed;

import java.util.Objects;

/**
 * The backup screen's state: a restore is running (isLoading), a backup is being written
 * (isSaving), the restore confirm dialog is shown, and the outcome of the last backup or restore:
 * message and error are string resource ids (Integer), null when there is nothing to show.
 */
public final class UiState {
    public final boolean isLoading;
    public final boolean isSaving;
    public final boolean isRestoreDialogShown;
    public final Object message;
    public final Object error;

    public UiState(boolean isLoading, boolean isSaving, boolean isRestoreDialogShown, Object message, Object error) {
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.isRestoreDialogShown = isRestoreDialogShown;
        this.message = message;
        this.error = error;
    }

    /** Kotlin's copy$default: each bit of mask set (1, 2, 4, 8, 16 in field order) keeps that field of state. */
    public static UiState copy(UiState state, boolean isLoading, boolean isSaving, boolean isRestoreDialogShown,
            Object message, Object error, int mask) {
        return new UiState(
                (mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.isSaving : isSaving,
                (mask & 4) != 0 ? state.isRestoreDialogShown : isRestoreDialogShown,
                (mask & 8) != 0 ? state.message : message,
                (mask & 16) != 0 ? state.error : error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiState)) return false;
        UiState o = (UiState) other;
        return isLoading == o.isLoading && isSaving == o.isSaving && isRestoreDialogShown == o.isRestoreDialogShown
                && Objects.equals(message, o.message) && Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isLoading, isSaving, isRestoreDialogShown, message, error);
    }

    @Override
    public String toString() {
        return "UiState(isLoading=" + isLoading + ", isSaving=" + isSaving + ", isRestoreDialogShown=" + isRestoreDialogShown
                + ", message=" + message + ", error=" + error + ")";
    }
}
