/*
 * Composes the given status text as one line inside its own composer group, picking the text
 * colour from ContentStyles by whether the widget state is NO_ALARM.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The widget's status line (AlarmScreenContent kind 4; kind 17): the status text, dimmed when there is no alarm. */
public final class StatusLabelContent implements Function3<Object, Object, Object, Object> {
    private static final int KEY = 0x57A7E000;
    public final String text;
    public final WidgetStateType state;
    public final byte kind;

    public StatusLabelContent(String text, WidgetStateType state, byte kind) {
        this.text = text;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        composer.startGroup(KEY);
        // The style's int textColor is shifted into the high 32 bits of the long colour argument;
        // any state other than NO_ALARM uses the withAlarm colour.
        TextComposables.text(text, null, state == WidgetStateType.NO_ALARM ? ((long) ContentStyles.noAlarm.textColor << 32)
                : ((long) ContentStyles.withAlarm.textColor << 32), null, 0L, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1,
                GlanceTextStyles.DEFAULT, composer, 0, 0, 0);
        composer.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}
