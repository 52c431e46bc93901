// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under another name the code uses: it is ContinuationImpl.
package unnamed;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under the name Continuation2. */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
