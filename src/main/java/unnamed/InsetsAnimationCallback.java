/*
 * Tracks inset animations for an owner yb6, pushes the type-8 inset values into the owner's flows
 * r and s, and applies settled insets through yb6.a. Callback c stores the latest insets. Callback
 * e adds the types of an animation with a nonzero info.a() to pendingTypes, and callback a removes
 * the types of each animation that ends. Once nothing is pending, the stored insets are applied
 * and cleared. On SDK 30, c posts run while animating so that the pending state can be finished
 * there. c and d return ub6.b instead of the insets when owner.t is set.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends pa6 implements Runnable, px3, View.OnAttachStateChangeListener {
    public boolean animating;
    public int pendingTypes;
    public ub6 lastInsets;
    public final yb6 owner;

    public InsetsAnimationCallback(yb6 owner) {
        // The superclass gets 1 when owner.t is false and 0 when it is true.
        super(!owner.t ? 1 : 0);
        this.owner = owner;
    }

    @Override
    public final void a(za6 animation) {
        int finished = 0;
        this.animating = false;
        int typeMask = animation.a.c();
        ub6 insets = this.lastInsets;
        // Clears the ended types. For example, pendingTypes 0b1010 with typeMask 0b1000 leaves
        // 0b0010, so finished stays 0.
        if ((this.pendingTypes &= ~typeMask) == 0) {
            finished = 1;
        }
        if (insets != null) {
            rb6 values = insets.a;
            yb6 host = this.owner;
            // Flows s and r are refreshed when every pending type is done or when the ended
            // animation included type bit 8.
            if (finished != 0 || (typeMask & 8) != 0) {
                host.s.f(FlowBuilder.d0(values.i(8)));
                host.r.f(FlowBuilder.d0(values.i(8)));
            }
            if (finished != 0) {
                yb6.a(host, insets);
            }
        }
        if (finished != 0) {
            this.lastInsets = null;
        }
    }

    @Override
    public final void b(za6 animation) {
        this.animating = true;
    }

    @Override
    public final ub6 c(View view, ub6 insets) {
        this.lastInsets = insets;
        yb6 host = this.owner;
        m46 flow = host.r;
        rb6 values = insets.a;
        flow.f(FlowBuilder.d0(values.i(8)));
        if (this.animating) {
            // Only on SDK 30 is run posted; on other levels the stored insets wait for callback a.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (this.pendingTypes == 0) {
            host.s.f(FlowBuilder.d0(values.i(8)));
            yb6.a(host, insets);
        }
        if (host.t) {
            return ub6.b;
        }
        return insets;
    }

    @Override
    public final ub6 d(ub6 insets, List runningAnimations) {
        yb6 host = this.owner;
        yb6.a(host, insets);
        if (host.t) {
            return ub6.b;
        }
        return insets;
    }

    @Override
    public final MessageReceiver e(za6 animation, MessageReceiver initialBounds) {
        this.animating = false;
        ya6 info = animation.a;
        // An animation whose info.a() is 0 adds no types, so a never waits on it.
        if (info.a() != 0L) {
            int typeMask = info.c();
            this.pendingTypes = typeMask | this.pendingTypes;
        }
        return initialBounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // If a or e has already cleared animating before run executes, run does nothing.
        if (this.animating) {
            this.pendingTypes = 0;
            this.animating = false;
            ub6 insets = this.lastInsets;
            if (insets != null) {
                yb6 host = this.owner;
                host.s.f(FlowBuilder.d0(insets.a.i(8)));
                yb6.a(host, insets);
                this.lastInsets = null;
            }
        }
    }
}
