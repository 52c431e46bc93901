// Stand-in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (a suspend lambda's base) under the name the code uses: it IS the real one, with create in the code's (completion, value) order.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendTask extends kotlin.coroutines.jvm.internal.RestrictedSuspendLambda {
    public RestrictedSuspendTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** A fresh copy of this lambda bound to completion, with value as its receiver or argument. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Continuation<?> completion) {
        return create((Continuation) completion, (Object) null);
    }

    /** The state machine's step; every subclass overrides it (declared concrete so Kotlin subclasses see it as kotlin's invokeSuspend). */
    @Override
    public Object invokeSuspend(Object result) {
        throw new AbstractMethodError(getClass().getName() + ".invokeSuspend");
    }
}
