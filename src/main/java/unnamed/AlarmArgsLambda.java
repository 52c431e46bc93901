package unnamed;

import kotlin.Unit;

/**
 * The editor route's callbacks that capture its alarm (ScreenContentLambda case 0): kind 0 opens
 * the alarm's special settings, 1 the preview of its emergency task, 2 its history.
 */
public final class AlarmArgsLambda implements Provider {
    public final AlarmData owner;
    public final UltraSecondBorder args;
    public final byte kind;

    public AlarmArgsLambda(AlarmData owner, UltraSecondBorder args, byte kind) {
        this.owner = owner;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Object get() {
        long id = args.id;
        switch (kind) {
            case 0:
                owner.navigate(new SpecialAlarmSettingsRoute(1, id));
                break;
            case 1:
                owner.navigate(new PreviewRoute(id));
                break;
            default:
                owner.navigate(new HistoryDetailRoute(id));
                break;
        }
        return Unit.INSTANCE;
    }
}
