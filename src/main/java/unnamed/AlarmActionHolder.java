package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click of the alarm row's menu (kinds 0 snooze, 1 delete, 2 share): it closes the menu and hands
 * the alarm's id to the list's callback for that item.
 */
public final class AlarmActionHolder implements Function0<Object> {
    public final Function1<Object, Object> action;
    public final AlarmItem alarm;
    public final MutableState menuState;
    public final byte kind;

    public AlarmActionHolder(Function1<Object, Object> action, AlarmItem alarm, MutableState menuState, byte kind) {
        this.action = action;
        this.alarm = alarm;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuState.setValue(Boolean.FALSE);
        action.invoke(alarm.id);
        return Unit.INSTANCE;
    }
}
