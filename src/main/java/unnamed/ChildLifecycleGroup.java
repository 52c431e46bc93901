/*
 * Manages child BaseMediaSource objects keyed by Integer index and passes the group's own c, e and
 * i calls on to every child. addChild builds a per-index ClickForwarder and
 * ForwardingEventListener, adds the listener to the child's event list (with the group's handler)
 * and to its DRM list, and then calls j on the child with the group's g and h. o() undoes each
 * child's registration and empties the map. Subclasses supply mapPeriod and onChildChanged, while
 * mapTime and mapIndex return their input unchanged unless overridden.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ChildLifecycleGroup extends BaseMediaSource {

    public Handler handler;
    /**
     * Maps each Integer index to a MediaSourceAndListener: a is the child source, b its
     * ClickForwarder and c its ForwardingEventListener, and the loops below read those three
     * fields.
     */
    public final HashMap children = new HashMap<>();

    @Override
    public final void c() {
        for (MediaSourceAndListener child : (Collection<MediaSourceAndListener>) children.values()) {
            child.a.b(child.b);
        }
    }

    @Override
    public final void e() {
        for (MediaSourceAndListener child : (Collection<MediaSourceAndListener>) children.values()) {
            child.a.d(child.b);
        }
    }

    @Override
    public void i() {
        for (MediaSourceAndListener child : (Collection<MediaSourceAndListener>) children.values()) {
            child.a.i();
        }
    }

    @Override
    public void o() {
        HashMap children = this.children;
        for (MediaSourceAndListener child : (Collection<MediaSourceAndListener>) children.values()) {
            BaseMediaSource source = child.a;
            ForwardingEventListener listener = child.c;
            source.n(child.b);
            source.q(listener);
            source.p(listener);
        }
        // The map is cleared only after every child has been released, so a later addChild may
        // reuse any index.
        children.clear();
    }

    /**
     * By default the time is returned unchanged, so a time of 5000 under any index stays 5000;
     * mapIndex likewise returns position unchanged.
     */
    public long mapTime(Integer index, long time) {
        return time;
    }

    public int mapIndex(int position, Integer index) {
        return position;
    }

    /**
     * Each index may be added only once; a duplicate fails the StringResourceLookup.l check. Requires handler, g
     * and h to be set first, since each is null-checked.
     */
    public final void addChild(Integer index, BaseMediaSource child) {
        HashMap children = this.children;
        Assertions.checkArgument(!children.containsKey(index));

        ClickForwarder caller = new ClickForwarder(this, index);
        ForwardingEventListener listener = new ForwardingEventListener(this, index);

        children.put(index, new MediaSourceAndListener(child, caller, listener));

        Handler handler = this.handler;
        // These getClass calls throw a NullPointerException when handler or child is null, before
        // any listener is added to the child, although the map entry is already in place.
        handler.getClass();
        child.getClass();
        CopyOnWriteArrayList eventListeners = child.c.c;
        ListenerAndHandler eventBridge = new ListenerAndHandler();
        eventBridge.a = handler;
        eventBridge.b = listener;
        eventListeners.add(eventBridge);
        this.handler.getClass();
        CopyOnWriteArrayList drmListeners = child.d.c;
        DrmListenerAndHandler drmBridge = new DrmListenerAndHandler();
        drmBridge.a = listener;
        drmListeners.add(drmBridge);

        TransferListener ownerState = this.g;
        ownerState.getClass();
        PlayerId sessionInfo = this.h;
        sessionInfo.getClass();
        // j runs only after both listener entries are in place, and it receives the per-index
        // caller together with the group's g and h.
        child.j(caller, ownerState, sessionInfo);

        // When this.b is empty (the group is disabled), the child is disabled right away with d(caller).
        if (this.b.isEmpty()) {
            child.d(caller);
        }
    }

    public abstract MediaPeriodId mapPeriod(Integer index, MediaPeriodId period);

    public abstract void onChildChanged(Integer index, BaseMediaSource child, Timeline timeline);
}
