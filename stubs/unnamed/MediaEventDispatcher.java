// Stand-in for Media3's MediaSourceEventListener.EventDispatcher and DrmSessionEventListener.EventDispatcher (a media source's fields c and d): the list of listener entries (ListenerAndHandler / DrmListenerAndHandler) its events go to.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaEventDispatcher {
    /** listenerAndHandlers. */
    public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();
}
