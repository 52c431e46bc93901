// Stand-in for the (unidentified) library class whose Nothing-returning suspend function resume(a, b) has SuspendingContinuation as its frame: it declares that function, as the frame re-enters it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Machine {
    /** The suspend function; continuation is its frame (a fresh call's caller, or the frame on a resume). */
    Object resume(Object first, Object second, Continuation continuation);
}
