// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under another name the code uses: it is SuspendLambdaBase.
package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambdaBase under the name SuspendTask. */
public abstract class SuspendTask extends SuspendLambdaBase {
    public SuspendTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
