/*
 * Adapts one of two captured callables to a two-argument function that takes a Scope and an
 * Integer. The kind byte set at construction picks which callable is used. Both branches build
 * flags from the stored arg with its lowest bit forced on, and both return the Kotlin Unit
 * singleton.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BiFunctionDispatcher implements Function2<Object, Object, Object> {

    public final Object target;
    /**
     * The constructor narrows its int argument to a byte, so only the low eight bits are kept.
     */
    public final byte arg;
    public final byte kind;

    public BiFunctionDispatcher(Object target, int arg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = (byte) arg;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        byte arg = this.arg;
        Object target = this.target;
        // Kind 0 treats target as a Pipeline, and any other kind treats it as a Function0.
        switch (kind) {
            case 0:
                Pipeline eventFilter = (Pipeline)target;
                Scope scope = (Scope)o;
                ((Integer)o2).intValue();
                // OR-ing 1 sets bit 0 before conversion: arg 4 becomes 5, and arg 5 stays 5.
                int flags = Flags.fromInt(arg | 1);
                Helpers.renderPipeline(eventFilter, scope, flags);
                return unit;
            default:
                Function0<Object> suspendAction = (Function0<Object>)target;
                Scope scope2 = (Scope)o;
                ((Integer)o2).intValue();
                int flags2 = Flags.fromInt(arg | 1);
                MathHelper.invoke(suspendAction, scope2, flags2);
                return unit;
        }
    }
}
