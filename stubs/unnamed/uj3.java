// Stand-in for Media3's MediaSourceEventListener.EventDispatcher.ListenerAndHandler (R8 name uj3): a media-source event listener and the handler its events are delivered on.
package unnamed;

import android.os.Handler;

public final class uj3 {
    /** The handler events are delivered on. */
    public Handler a;
    /** The listener. */
    public t01 b;
}
