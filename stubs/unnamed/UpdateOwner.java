// Stand-in for the (unidentified) library class whose suspend function update(time, flag) has ResumeContinuation as its frame (the code named it StateHolder, which is the tree's unrelated Glance node): it declares that function, as the frame re-enters it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface UpdateOwner {
    /** The suspend function; continuation is its frame (a fresh call's caller, or the frame on a resume). */
    Object update(long time, boolean flag, Continuation continuation);
}
