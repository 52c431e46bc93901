// Stand-in for Media3's DrmSessionEventListener.EventDispatcher.ListenerAndHandler: a DRM-session event listener entry.
package unnamed;

public final class DrmListenerAndHandler {
    /** The listener. */
    public ForwardingEventListener a;
}
