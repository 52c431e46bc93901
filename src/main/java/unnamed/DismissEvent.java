package unnamed;

/** The permission-denied dialog is dismissed: the screen's onDismiss runs. */
public final class DismissEvent implements PermissionEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }
}
