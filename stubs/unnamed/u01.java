// Stand-in for Media3's CompositeMediaSource.MediaSourceAndListener (R8 name u01): one child source with its caller and its event listener.
package unnamed;

public final class u01 {
    /** The child source. */
    public final v30 a;
    /** The caller the child reports its timeline to. */
    public final EventListener b;
    /** The listener of the child's events. */
    public final t01 c;

    public u01(v30 a, EventListener b, t01 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
