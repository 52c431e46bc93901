package unnamed;

import kotlin.Unit;

/**
 * The alarm row switch's onCheckedChange: turning the switch reports the alarm's id and the new
 * checked value to onToggle (the list's enable/disable callback). The same lambda as TaggedFunction
 * kind 5.
 */
public final class CheckedChangeAction implements AlarmAction {
    public final AlarmCallback onToggle;
    public final AlarmItem alarm;
    public final byte kind;

    public CheckedChangeAction(AlarmCallback onToggle, AlarmItem alarm, byte kind) {
        this.onToggle = onToggle;
        this.alarm = alarm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        onToggle.invoke(alarm.id, (Boolean) checked);
        return Unit.INSTANCE;
    }
}
