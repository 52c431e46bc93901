// Stand-in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda under another name the code uses: it is RestrictedSuspendLambdaBase.
package unnamed;

import kotlin.coroutines.Continuation;

/** RestrictedSuspendLambdaBase under the name RestrictedSuspendTask. */
public abstract class RestrictedSuspendTask extends RestrictedSuspendLambdaBase {
    public RestrictedSuspendTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
