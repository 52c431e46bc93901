package unnamed;

import com.zentaza.qralarm.alarm.activity.AlarmActivity;
import kotlin.jvm.functions.Function0;

/**
 * Back from a screen over the ring screen (AlarmLambda's entries): kind 0 leaves the emergency
 * task (which then ends), kind 1 the scan screen.
 */
public final class ActivityDataLambda implements Function0<Object> {
    public final AlarmActivity activity;
    public final AlarmData data;
    public final byte kind;

    public ActivityDataLambda(AlarmActivity activity, AlarmData data, byte kind) {
        this.activity = activity;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.closeEmergencyTask();
        }
        data.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
