package unnamed;

/** Asks for the permission of kind permission (PermissionActions.request). */
public final class PermissionRequestEvent implements PermissionEvent {
    public final PermissionKind permission;

    public PermissionRequestEvent(PermissionKind permission) {
        this.permission = permission;
    }
}
