package unnamed;

/** Asks whether the camera permission is granted; the answer goes to the view state as PermissionGranted. */
public final class PermissionCheck implements PermissionEvent {
    public static final PermissionCheck INSTANCE = new PermissionCheck();

    private PermissionCheck() {
    }
}
