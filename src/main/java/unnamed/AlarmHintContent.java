package unnamed;

import kotlin.jvm.functions.Function3;

/** The widget's hint line (AlarmScreenContent kind 4): the hint (the day, or "tap to add" when there is no alarm). */
public final class AlarmHintContent implements Function3<Object, Object, Object, Object> {
    private static final int KEY = 0x57A7E100;
    public final String hint;
    public final boolean noAlarm;

    public AlarmHintContent(String hint, boolean noAlarm) {
        this.hint = hint;
        this.noAlarm = noAlarm;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        composer.startGroup(KEY + (noAlarm ? 1 : 0));
        TextComposables.text(hint, null, ((long) (noAlarm ? ContentStyles.noAlarm : ContentStyles.withAlarm).textColor) << 32, null, 0L, 0L,
                null, 0L, 0, true, Integer.MAX_VALUE, 1, GlanceTextStyles.DEFAULT, composer, 0, 0, 0);
        composer.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}
