// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name t41, whose invokeSuspend is called t: it is ContinuationImpl.
package unnamed;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under the name t41; subclasses write their state machine's step as t(result). */
public abstract class t41 extends ContinuationImpl {
    public t41(Continuation completion) {
        super(completion);
    }

    /** The state machine's step. */
    public abstract Object t(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return t(result);
    }
}
