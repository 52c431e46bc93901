package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The snooze-count picker's choice (AlarmScreenContent kind 2; kind 1): option index i selects the i-th count. */
public final class SnoozeAction implements Function1<Object, Object> {
    public final List counts;
    public final IntState selected;
    public final byte kind;

    public SnoozeAction(List counts, IntState selected, byte kind) {
        this.counts = counts;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        selected.setIntValue(((Number) counts.get(((Number) index).intValue())).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
