// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under another name the code uses: it is ContinuationImpl.
package unnamed;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under the name ContinuationImplBase. */
public abstract class ContinuationImplBase extends ContinuationImpl {
    public ContinuationImplBase(Continuation completion) {
        super(completion);
    }
}
