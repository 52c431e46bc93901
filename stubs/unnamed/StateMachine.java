// Stand-in for the (unidentified) library class whose suspend function has ContinuationState as its frame: it declares that function, as the frame re-enters it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateMachine {
    /** The suspend function; continuation is its frame (a fresh call's caller, or the frame on a resume). */
    Object resume(Continuation continuation);
}
