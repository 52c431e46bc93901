// Stand-in for Media3's CompositeMediaSource.ForwardingEventListener: listens to one child source's events for the composite, knowing the child's id.
package unnamed;

public final class ForwardingEventListener {
    /** The composite source whose child this listens to. */
    public final ChildLifecycleGroup owner;
    /** The child's id in the composite. */
    public final Integer id;

    public ForwardingEventListener(ChildLifecycleGroup owner, Integer id) {
        this.owner = owner;
        this.id = id;
    }
}
