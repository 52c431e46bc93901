// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under another name the code uses: it is SuspendLambdaBase.
package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambdaBase under the name SuspendLambdaFrame. */
public abstract class SuspendLambdaFrame extends SuspendLambdaBase {
    public SuspendLambdaFrame(int arity, Continuation completion) {
        super(arity, completion);
    }
}
