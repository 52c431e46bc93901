package unnamed;

/** The permission-denied dialog's button: close the dialog and open the app's details settings. */
public final class OpenSettingsEvent implements PermissionEvent {
    public static final OpenSettingsEvent INSTANCE = new OpenSettingsEvent();

    private OpenSettingsEvent() {
    }
}
