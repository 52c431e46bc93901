package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The ring screen's navigation for one alarm (AlarmLambda kind 0): kind 0 opens the scan-to-dismiss
 * screen, kind 1 the emergency task.
 */
public final class DataLambda implements Function0<Object> {
    public final AlarmData data;
    public final long alarmId;
    public final byte kind;

    public DataLambda(AlarmData data, long alarmId, byte kind) {
        this.data = data;
        this.alarmId = alarmId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            data.navigate(new RouteState(alarmId, true));
        } else {
            data.navigate(new RouteId(alarmId));
        }
        return kotlin.Unit.INSTANCE;
    }
}
