/*
 * Holds a surface for a viewfinder. On API level 29 and above the given viewfinder is wrapped in
 * an ExternalViewfinder labelled with this object's hash code, and below that a no-op viewfinder
 * is used. The viewfinder's own surface is preferred and the passed surface is the fallback; the
 * chosen surface is attached to a SurfaceOwner.
 */
package unnamed;

import android.os.Build;
import android.view.Surface;

public final class ViewfinderSurfaceHolder implements ViewfinderHolder {
    public final SurfaceOwner holder;
    public boolean closed;
    public final Viewfinder viewfinder;

    public ViewfinderSurfaceHolder(Surface surface, int i, int i2, Viewfinder viewfinder) {
        Viewfinder externalViewfinder;
        // The label combines a fixed prefix with hashCode(), so each holder's external viewfinder
        // gets its own name.
        String systemIdentityHashCodeString = DataClassHelpers.format("ViewfinderExternalSurfaceHolder-", hashCode());
        if (Build.VERSION.SDK_INT >= 29) {
            externalViewfinder = new ExternalViewfinder(viewfinder, i, i2, systemIdentityHashCodeString);
        } else {
            externalViewfinder = FlowUtils.NO_OP;
        }
        this.viewfinder = externalViewfinder;
        Surface surface2 = this.viewfinder.getSurface();
        if (surface2 == null) {
            surface2 = surface;
        }
        // The callback gets both the chosen surface and the one passed in, which can be the same
        // object when the viewfinder has no surface.
        this.holder = new SurfaceOwner(new SurfaceCallback(this, surface2, surface, (byte) 12));
        this.getHolder().attach(surface2);
    }

    @Override // unnamed.ViewfinderHolder
    public final SurfaceOwner getHolder() {
        return this.holder;
    }
}
