package unnamed;

/** A permission row's button: asks for the permission of kind (PermissionActions.request). */
public final class PermissionRequest implements db2 {
    public final PermissionActions actions;
    public final PermissionKind kind;

    public PermissionRequest(PermissionActions actions, PermissionKind kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object a() {
        actions.request(kind);
        return k06.a;
    }
}
