// Stand-in for Media3's CompositeMediaSource.ForwardingEventListener (R8 name t01): listens to one child source's events for the composite, knowing the child's id.
package unnamed;

public final class t01 {
    /** The composite source whose child this listens to. */
    public final ChildLifecycleGroup owner;
    /** The child's id in the composite. */
    public final Integer id;

    public t01(ChildLifecycleGroup owner, Integer id) {
        this.owner = owner;
        this.id = id;
    }
}
