// Stand-in for the small merged lambdas a semantics click (kind 12: hand the delegate its scope) and a context-menu item (kind 24: the item's callback) wrap.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WrappedLambda implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public WrappedLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 12) {
            return ((Delegate) second).run(first);
        }
        ((Callbacks) second).onItem(first);
        return Unit.INSTANCE;
    }
}
