package unnamed;

import kotlin.Unit;

public final class ApplyLambda implements tb2 {
    public final ot3 config;
    public final boolean visible;
    public final SuspendAction onClick;
    public final SuspendAction onLongClick;
    public final boolean enabled;
    public final SuspendAction onFocus;
    public final SuspendAction onBlur;
    public final int flags;

    public ApplyLambda(ot3 config, boolean visible, SuspendAction onClick, SuspendAction onLongClick, boolean enabled, SuspendAction onFocus, SuspendAction onBlur, int flags) {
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
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The lowest bit is always forced on, e.g. flags 4 is passed to MonotonicMarks.a0 as 5.
        int resolved = MonotonicMarks.a0(this.flags | 1);
        // Every call replays the same stored arguments with the current composer.
        LifecycleScopes.d(this.config, this.visible, this.onClick, this.onLongClick, this.enabled, this.onFocus, this.onBlur, composer, resolved);
        return Unit.INSTANCE;
    }
}
