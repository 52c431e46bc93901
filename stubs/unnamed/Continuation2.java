// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's state machine) under the name the code uses: it IS the real one.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
