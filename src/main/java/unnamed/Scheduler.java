package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zentaza.qralarm.R;
import com.zentaza.qralarm.alarm.activity.AlarmActivity;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.functions.Function0;

/**
 * The ring screen of AlarmActivity's alarm route: the alarm's label and time; while it rings (not
 * dismissed) a snooze button with the snoozes left (gone when none is left), dismiss (or "scan code"
 * for an alarm that uses a code), the emergency task when the alarm has it, and the temporary mute;
 * once snoozed, "Snoozed until" its end instead of the buttons.
 */
public final class Scheduler {
    private static final int SCREEN_KEY = 1706541802;
    private static final int TEXT_KEY = 1706541803;
    private static final int BUTTON_KEY = 1706541804;
    private static final NodeFactory BUTTON = new NodeFactory(Button::new);

    private Scheduler() {
    }

    /**
     * The ring screen of alarm idOfAlarm (AlarmLambda kind 0): its restartable view state
     * (ViewStateRenderer, restarted by ComposeLambda kind 0) with the buttons' actions: onSnooze,
     * onScan (open the scan screen), onDismiss and onEmergency (open the emergency task).
     */
    public static void schedule(long idOfAlarm, boolean notDismissed, Function0<Object> onSnooze, Function0<Object> onScan,
            Function0<Object> onDismiss, Function0<Object> onEmergency, Composer composer, int changed) {
        ViewStateRenderer.render(new AlarmViewStateModel(idOfAlarm), notDismissed ? AlarmState.RINGING : AlarmState.DISMISSED,
                new ComposeCallbackImpl(onSnooze, onScan, onDismiss, onEmergency), composer, 0, 0);
    }

    /**
     * The ring screen's content for alarm idOfAlarm; the alarm's state comes from the activity's
     * view model. The actions are the buttons'.
     */
    public static void screen(long idOfAlarm, boolean notDismissed, Function0<Object> onSnooze, Function0<Object> onScan,
            Function0<Object> onDismiss, Function0<Object> onEmergency, Composer composer, int changed) {
        AlarmActivity activity = (AlarmActivity) composer.context;
        RingState state = activity.getViewModel().getState();
        Alarm alarm = state.getAlarm();
        Context context = composer.context;
        LinearLayout column = (LinearLayout) ViewNodes.startLeaf(composer, SCREEN_KEY, ViewNodes.COLUMN);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = Math.round(24 * context.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        if (alarm != null) {
            String label = alarm.getAlarmLabel();
            text(composer, label == null || label.isEmpty() ? context.getString(R.string.ring_title) : label, 24, false);
            text(composer, timeText(context, LocalTime.of(alarm.getAlarmHourOfDay(), alarm.getAlarmMinute())), 56, true);
            Long snoozedUntil = state.getSnoozedUntil();
            if (snoozedUntil != null) {
                LocalTime until = Instant.ofEpochMilli(snoozedUntil).atZone(ZoneId.systemDefault()).toLocalTime();
                text(composer, context.getString(R.string.alarm_snoozed_until) + " " + timeText(context, until), 20, false);
            } else if (notDismissed) {
                int snoozesLeft = alarm.getSnoozeSettings().getNumberOfSnoozesLeft();
                if (snoozesLeft > 0) {
                    button(composer, context.getString(R.string.ring_snooze_left, snoozesLeft), onSnooze);
                }
                if (alarm.isUsingCode()) {
                    button(composer, context.getString(R.string.ring_scan_code), onScan);
                } else {
                    button(composer, context.getString(R.string.ring_dismiss), onDismiss);
                }
                if (alarm.isEmergencyTaskEnabled()) {
                    button(composer, context.getString(R.string.ring_emergency_task), onEmergency);
                }
                int muteSeconds = alarm.getTemporaryMuteDurationInSeconds();
                if (state.getMuted()) {
                    text(composer, context.getString(R.string.ring_muted), 16, false);
                } else if (muteSeconds > 0) {
                    button(composer, context.getString(R.string.ring_temporary_mute, muteSeconds),
                            () -> {
                                activity.muteTemporarily(muteSeconds);
                                return kotlin.Unit.INSTANCE;
                            });
                }
            }
        }
        ViewNodes.endLeaf(composer);
    }

    private static String timeText(Context context, LocalTime time) {
        return time.format(DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a"));
    }

    private static void text(Composer composer, String text, int sizeSp, boolean bold) {
        TextView view = (TextView) ViewNodes.startLeaf(composer, TEXT_KEY, ViewNodes.TEXT);
        view.setText(text);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        ViewNodes.endLeaf(composer);
    }

    private static void button(Composer composer, String label, Function0<Object> onClick) {
        Button view = (Button) ViewNodes.startLeaf(composer, BUTTON_KEY, BUTTON);
        view.setText(label);
        view.setAllCaps(false);
        view.setOnClickListener(v -> onClick.invoke());
        ViewNodes.endLeaf(composer);
    }
}
