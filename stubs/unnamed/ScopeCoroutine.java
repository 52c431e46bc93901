// Stand-in for the coroutine body MultiCaseLambda case 18 launches for an event in its scope (a suspend (CoroutineScope) -> Unit that hands the event to the scope's handler).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScopeCoroutine implements Function2<Object, Object, Object> {
    public final Object event;
    public final Object scope;
    public final byte kind;

    public ScopeCoroutine(Object event, Object scope, Object continuation, byte kind) {
        this.event = event;
        this.scope = scope;
        this.kind = kind;
    }

    public ScopeCoroutine(Object scope, Object event, Object continuation) {
        this(event, scope, continuation, (byte) 2);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        if (scope instanceof Handler) {
            ((Handler) scope).handle(event);
        }
        return Unit.INSTANCE;
    }

    /** A scope that handles the launched events. */
    public interface Handler {
        void handle(Object event);
    }
}
