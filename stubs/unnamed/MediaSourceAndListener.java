// Stand-in for Media3's CompositeMediaSource.MediaSourceAndListener: one child source with its caller and its event listener.
package unnamed;

public final class MediaSourceAndListener {
    /** The child source. */
    public final BaseMediaSource a;
    /** The caller the child reports its timeline to. */
    public final EventListener b;
    /** The listener of the child's events. */
    public final ForwardingEventListener c;

    public MediaSourceAndListener(BaseMediaSource a, EventListener b, ForwardingEventListener c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
