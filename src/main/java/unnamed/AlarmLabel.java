package unnamed;

import android.content.Context;
import com.zentaza.qralarm.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Texts of the alarm list row, shown through AnimatedVisibility (invoke(scope, composer, changed)):
 * kind 0 the alarm's label (while it has one), kind 1 how long until it rings (while it is enabled).
 */
public final class AlarmLabel implements Function3<Object, Object, Object, Object> {
    private static final int MINUTE = 60_000;

    public final AlarmItem alarm;
    public final byte kind;

    public AlarmLabel(AlarmItem alarm, byte kind) {
        this.alarm = alarm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        int changed = (Integer) changedArgument;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String text = kind == 0 ? alarm.label : ringsIn(composer);
            TextComposables.text(text, null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeValues.typography(composer).body, composer, 0, 0,
                    131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** "Rings in 7 hours 12 minutes": the time from now to the alarm's next ring as stored, whole minutes rounded up. */
    private String ringsIn(Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        long total = (alarm.nextRing - System.currentTimeMillis() + MINUTE - 1) / MINUTE;
        int hours = (int) (total / 60);
        int minutes = (int) (total % 60);
        String span = StringResources.pluralResource(R.plurals.minutes, minutes, new Object[] {minutes}, composer);
        if (hours > 0) {
            span = StringResources.pluralResource(R.plurals.hours, hours, new Object[] {hours}, composer) + " " + span;
        }
        return context.getString(R.string.rings_in, span);
    }
}
