// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under another name the code uses: it is SuspendLambdaBase.
package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambdaBase under the name ContinuationImpl2. */
public abstract class ContinuationImpl2 extends SuspendLambdaBase {
    public ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
