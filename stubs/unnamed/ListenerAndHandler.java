// Stand-in for Media3's MediaSourceEventListener.EventDispatcher.ListenerAndHandler: a media-source event listener and the handler its events are delivered on.
package unnamed;

import android.os.Handler;

public final class ListenerAndHandler {
    /** The handler events are delivered on. */
    public Handler a;
    /** The listener. */
    public ForwardingEventListener b;
}
