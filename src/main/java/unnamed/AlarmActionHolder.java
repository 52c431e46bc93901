package unnamed;

import kotlin.Unit;

/**
 * A click of the alarm row's menu (kinds 0 snooze, 1 delete, 2 share): it closes the menu and hands
 * the alarm's id to the list's callback for that item.
 */
public final class AlarmActionHolder implements SuspendAction {
    public final AlarmAction action;
    public final AlarmItem alarm;
    public final MutableState menuState;
    public final byte kind;

    public AlarmActionHolder(AlarmAction action, AlarmItem alarm, MutableState menuState, byte kind) {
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
