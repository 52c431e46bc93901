package unnamed;

import kotlin.Unit;

/** A permission row's button: asks for the permission of kind (PermissionActions.request). */
public final class PermissionRequest implements Function0Lambda {
    public final PermissionActions actions;
    public final PermissionKind kind;

    public PermissionRequest(PermissionActions actions, PermissionKind kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object a() {
        actions.request(kind);
        return Unit.INSTANCE;
    }
}
