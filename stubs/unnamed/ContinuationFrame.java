// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code uses, whose invokeSuspend is called t: it is ContinuationImpl.
package unnamed;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under the name ContinuationFrame; subclasses write their state machine's step as t(result). */
public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }

    /** The state machine's step. */
    public abstract Object t(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return t(result);
    }
}
