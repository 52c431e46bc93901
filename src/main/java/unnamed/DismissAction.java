package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The alarm row's menu request (kind 2): it sets the row's menu state to open. */
public final class DismissAction implements Function0<Object> {
    public final MutableState state;
    public final byte kind;

    public DismissAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
