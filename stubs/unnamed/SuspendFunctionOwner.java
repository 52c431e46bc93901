// Stand-in for the (unidentified) library class, under the name the code uses, whose suspend function a() has PendingCallContinuation as its frame: it declares that function, as the frame re-enters it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunctionOwner {
    /** The suspend function; continuation is its frame (a fresh call's caller, or the frame on a resume). */
    Object a(Continuation continuation);
}
