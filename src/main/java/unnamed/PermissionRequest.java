package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A permission row's button: asks for the permission of kind (PermissionActions.request). */
public final class PermissionRequest implements Function0<Object> {
    public final PermissionActions actions;
    public final PermissionKind kind;

    public PermissionRequest(PermissionActions actions, PermissionKind kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        actions.request(kind);
        return Unit.INSTANCE;
    }
}
