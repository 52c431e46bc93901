// Stand-in for Media3's DrmSessionEventListener.EventDispatcher.ListenerAndHandler (R8 name sp1): a DRM-session event listener entry.
package unnamed;

public final class sp1 {
    /** The listener. */
    public t01 a;
}
