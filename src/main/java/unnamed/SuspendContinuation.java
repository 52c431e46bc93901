/*
 * Continuation frame for a suspend call. On resume it stores the result, flags label, and passes
 * itself back to the callback, returning whatever the callback returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Function1 callback;

    public SuspendContinuation(Function1 callback, Continuation continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.callback.invoke(this);
    }
}
