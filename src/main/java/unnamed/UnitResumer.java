/*
 * Function that completes its DeferredHandle when invoked and returns Unit. Variant 2 completes
 * with null; every other variant, including any unlisted value, completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitResumer implements Function1<Object, Object> {
    public final byte variant;
    public final DeferredHandle continuation;

    public UnitResumer(DeferredHandle deferred, byte variant) {
        this.variant = variant;
        this.continuation = deferred;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineJob target = this.continuation;
        // The argument must be a Throwable or null, or this cast throws ClassCastException before
        // the handle is completed.
        Throwable th = (Throwable) obj;
        switch (this.variant) {
            case 0:
                target.completeWith(unit);
                return unit;
            case 1:
                target.completeWith(unit);
                return unit;
            case 2:
                target.completeWith(null);
                return unit;
            case 3:
                target.completeWith(unit);
                return unit;
            case 4:
                target.completeWith(unit);
                return unit;
            default:
                target.completeWith(unit);
                return unit;
        }
    }
}
