package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The click of the alarm row's second menu item (kind 0): it closes the menu and asks the list to
 * flip the alarm's skip (callback(id, skip)): skip the next ring when it is not skipped, undo the
 * skip when it is.
 */
public final class SkipNextAction implements Function0<Object> {
    public final Function2<Object, Object, Object> callback;
    public final AlarmItem alarm;
    public final MutableState menuState;
    public final byte kind;

    public SkipNextAction(Function2<Object, Object, Object> callback, AlarmItem alarm, MutableState menuState, byte kind) {
        this.callback = callback;
        this.alarm = alarm;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuState.setValue(Boolean.FALSE);
        callback.invoke(alarm.id, !alarm.flags.repeating);
        return Unit.INSTANCE;
    }
}
