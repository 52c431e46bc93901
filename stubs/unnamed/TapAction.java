// Stand-in for CameraX's FocusMeteringAction and its Builder (one class: the builder is made from a point and flags, the action from the builder).
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TapAction {
    public final PointTarget point;
    public final int flags;
    /** 0 = the focus stays until the next action. */
    public long autoCancelMillis = 5000L;

    public TapAction(PointTarget point, int flags) {
        this.point = point;
        this.flags = flags;
    }

    /** build(). */
    public TapAction(TapAction builder) {
        this.point = builder.point;
        this.flags = builder.flags;
        this.autoCancelMillis = builder.autoCancelMillis;
    }

    public TapAction setAutoCancelDuration(long duration, TimeUnit unit) {
        this.autoCancelMillis = unit.toMillis(duration);
        return this;
    }
}
