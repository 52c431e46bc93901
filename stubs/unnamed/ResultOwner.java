// Stand-in for the (unidentified) library class whose suspend function resume(value, time) has ResultContinuation as its frame: it declares that function, as the frame re-enters it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultOwner {
    /** The suspend function; continuation is its frame (a fresh call's caller, or the frame on a resume). */
    Object resume(Object value, long time, Continuation continuation);
}
