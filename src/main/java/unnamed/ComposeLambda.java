/*
 * A two-argument function object called with a Composer and an Integer. It holds two model values,
 * a callback and a defaults byte, and its kind picks one of two render functions to forward them
 * to, always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2<Object, Object, Object> {
    public final Object callback;
    public final Object first;
    public final Object second;
    public final byte kind;
    public final byte defaults;

    public ComposeLambda(Object obj, Object obj2, Object callback2, int i, int i2, byte AbstractResolvableFuture) {
        this.kind = AbstractResolvableFuture;
        this.first = obj;
        this.second = obj2;
        this.callback = callback2;
        // The defaults value is narrowed to a byte; the int parameter before it is not stored.
        this.defaults = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte AbstractResolvableFuture = this.kind;
        Object unit = Unit.INSTANCE;
        byte Api33ServicesListener = this.defaults;
        Object callback2 = this.callback;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (AbstractResolvableFuture) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 renders the alarm view state, and every other kind renders the viewfinder
                // content through ComposeRenderer.
                ViewStateRenderer.render((AlarmViewStateModel) obj4, (AlarmState) obj3, (ComposeCallbackImpl) callback2, composer, Flags.mask(1 | 384), Api33ServicesListener);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeRenderer.render((BoxScope) obj4, (ViewfinderState) obj3, (Function1<Object, Object>) callback2, composer2, Flags.mask(1), Api33ServicesListener);
                return unit;
        }
    }
}
