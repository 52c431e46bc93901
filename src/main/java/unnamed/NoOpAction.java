package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged lambda: kind 3 is an action with nothing to do, for when nothing is waiting on a grant. */
public final class NoOpAction implements Function0<Object> {
    public final byte kind;

    public NoOpAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("NoOpAction kind " + kind + " is not known");
        }
        return Unit.INSTANCE;
    }
}
