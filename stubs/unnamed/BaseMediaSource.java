// Stand-in for androidx.media3.exoplayer.source.BaseMediaSource: a media source prepared, enabled, disabled and released by its callers, with its event listener lists; the members ChildLifecycleGroup (CompositeMediaSource) calls.
package unnamed;

import android.os.Looper;
import java.util.ArrayList;
import java.util.HashSet;

public abstract class BaseMediaSource {
    /** Every caller that prepared this source. */
    private final ArrayList<EventListener> callers = new ArrayList<>(1);
    /** The callers that have this source enabled. */
    public final HashSet<EventListener> b = new HashSet<>(1);
    /** Media-source event listeners. */
    public final MediaEventDispatcher c = new MediaEventDispatcher();
    /** DRM-session event listeners. */
    public final MediaEventDispatcher d = new MediaEventDispatcher();
    /** The transfer listener given when the source was first prepared. */
    public TransferListener g;
    /** The player the source is prepared for. */
    public PlayerId h;
    /** The thread the source was prepared on; null while unprepared. */
    private Looper looper;
    /** The latest timeline reported, or null. */
    private Timeline timeline;

    /** enableInternal: the first caller enabled the source. */
    public abstract void c();

    /** disableInternal: the last enabled caller disabled it. */
    public abstract void e();

    /** maybeThrowSourceInfoRefreshError. */
    public abstract void i();

    /** releaseSourceInternal: the last caller released it. */
    public abstract void o();

    /** prepareSourceInternal: the first caller prepared it; the source starts producing its timeline. */
    protected abstract void prepareSourceInternal(TransferListener transferListener);

    /**
     * prepareSource(caller, transferListener, playerId): the first caller prepares the source (and
     * enables it); a later one is enabled and told the timeline already known.
     */
    public final void j(EventListener caller, TransferListener transferListener, PlayerId playerId) {
        Looper current = Looper.myLooper();
        Assertions.checkArgument(looper == null || looper == current);
        h = playerId;
        Timeline known = timeline;
        callers.add(caller);
        if (looper == null) {
            looper = current;
            b.add(caller);
            g = transferListener;
            prepareSourceInternal(transferListener);
        } else if (known != null) {
            b(caller);
            caller.dispatch(this, known);
        }
    }

    /** enable(caller): the first enabled caller enables the source. */
    public final void b(EventListener caller) {
        if (looper == null) {
            throw new IllegalStateException("enable before prepare");
        }
        boolean wasDisabled = b.isEmpty();
        b.add(caller);
        if (wasDisabled) {
            c();
        }
    }

    /** disable(caller): when no enabled caller is left, the source is disabled. */
    public final void d(EventListener caller) {
        boolean wasEnabled = !b.isEmpty();
        b.remove(caller);
        if (wasEnabled && b.isEmpty()) {
            e();
        }
    }

    /** releaseSource(caller): when no caller is left, the source is released; else the caller only disables it. */
    public final void n(EventListener caller) {
        callers.remove(caller);
        if (callers.isEmpty()) {
            looper = null;
            timeline = null;
            h = null;
            b.clear();
            o();
        } else {
            d(caller);
        }
    }

    /** removeDrmEventListener(listener). */
    public final void p(ForwardingEventListener listener) {
        for (Object entry : d.c) {
            if (((DrmListenerAndHandler) entry).a == listener) {
                d.c.remove(entry);
            }
        }
    }

    /** removeEventListener(listener). */
    public final void q(ForwardingEventListener listener) {
        for (Object entry : c.c) {
            if (((ListenerAndHandler) entry).b == listener) {
                c.c.remove(entry);
            }
        }
    }

    /** refreshSourceInfo(timeline): keeps the new timeline and tells every caller. */
    protected final void refreshSourceInfo(Timeline newTimeline) {
        timeline = newTimeline;
        for (EventListener caller : callers) {
            caller.dispatch(this, newTimeline);
        }
    }
}
