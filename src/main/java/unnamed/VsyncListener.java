/*
 * Base for a DisplayManager listener tied to a Choreographer. Subclasses supply the methods that
 * post and remove the frame callback. Added and removed displays are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class VsyncListener implements DisplayManager.DisplayListener {
    public final DisplayManager displayManager;
    public final Choreographer choreographer;
    /**
     * Both time fields are volatile, so a write on one thread is visible to readers on other
     * threads.
     */
    public volatile long lastRefreshNs;
    public volatile long lastVsyncNs;

    public VsyncListener(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
        // Both times start at the same large negative constant before anything updates them.
        this.lastRefreshNs = -9223372036854775807L;
        this.lastVsyncNs = -9223372036854775807L;
    }

    public abstract void postFrameCallback();

    public abstract void removeFrameCallback();

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
