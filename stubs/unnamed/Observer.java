// Stand-in for the coroutine body MultiCaseLambda case 6 launches (an event handed to its delegate, the result kept in a state) as a suspend (CoroutineScope) -> Unit.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class Observer implements Function2<Object, Object, Object> {
    public final EffectEvent event;
    public final MutableState state;
    public final Delegate delegate;
    public final byte kind;

    public Observer(EffectEvent event, MutableState state, Delegate delegate, Object continuation, byte kind) {
        this.event = event;
        this.state = state;
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.setValue(delegate.run(event));
        return Unit.INSTANCE;
    }
}
