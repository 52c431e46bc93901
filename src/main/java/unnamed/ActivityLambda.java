package unnamed;

import com.zentaza.qralarm.alarm.activity.AlarmActivity;
import kotlin.jvm.functions.Function0;

/**
 * The ring screen's actions on its activity for one alarm (AlarmLambda's entries): kind 0, the
 * emergency task is done (the alarm is dismissed); kind 1, snooze; kind 2, dismiss.
 */
public final class ActivityLambda implements Function0<Object> {
    public final AlarmActivity activity;
    public final long alarmId;
    public final byte kind;

    public ActivityLambda(AlarmActivity activity, long alarmId, byte kind) {
        this.activity = activity;
        this.alarmId = alarmId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            activity.snoozeAlarm(alarmId);
        } else {
            activity.dismissAlarm(alarmId);
        }
        return kotlin.Unit.INSTANCE;
    }
}
