/*
 * Captures every argument of a LifecycleScopes.d call and replays them against the Composer passed
 * to g, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyLambda implements tb2 {
    public final ot3 config;
    public final boolean visible;
    public final Function0<Object> onClick;
    public final Function0<Object> onLongClick;
    public final boolean enabled;
    public final Function0<Object> onFocus;
    public final Function0<Object> onBlur;
    /**
     * Read only in g, where it is passed through MonotonicMarks.a0 with its lowest bit set.
     */
    public final int flags;

    public ApplyLambda(ot3 config, boolean visible, Function0<Object> onClick, Function0<Object> onLongClick, boolean enabled, Function0<Object> onFocus, Function0<Object> onBlur, int flags) {
        this.config = config;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.flags = flags;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // p1 must be a Composer. p2 must be a non-null Integer whose value is ignored: a null
        // fails on getClass, and another type fails the cast.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The lowest bit is always forced on, e.g. flags 4 is passed to MonotonicMarks.a0 as 5.
        int resolved = MonotonicMarks.a0(this.flags | 1);
        // The fields go to LifecycleScopes.d in constructor order, followed by the composer and
        // the resolved flags.
        LifecycleScopes.d(this.config, this.visible, this.onClick, this.onLongClick, this.enabled, this.onFocus, this.onBlur, composer, resolved);
        return Unit.INSTANCE;
    }
}
