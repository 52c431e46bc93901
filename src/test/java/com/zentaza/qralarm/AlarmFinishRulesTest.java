/*
 * Checks the alarm rules below the screens. Alarms are saved and read back through the component's
 * DAO, and the component's view model snoozes and dismisses them by id. await turns each suspend
 * call into a blocking one, so every assertion sees the stored result of the step before it. The
 * last test goes through the fired-alarm activity, its dismiss button and the link that dismissing
 * opens.
 */
package com.zentaza.qralarm;

import static com.zentaza.qralarm.Coroutines.await;
import static com.zentaza.qralarm.Windows.views;
import static com.zentaza.qralarm.Windows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.zentaza.qralarm.alarm.activity.AlarmActivity;
import com.zentaza.qralarm.alarm.service.AlarmService;
import com.zentaza.qralarm.app.QRAlarmApplication;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import unnamed.AlarmCodeEntity;
import unnamed.Code;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.EnumSet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.Alarm;
import unnamed.AlarmComponent;
import unnamed.AlarmViewModel;
import unnamed.AppServiceHub;
import unnamed.OneTimeSchedule;
import unnamed.Repetition;
import unnamed.Ringtone;
import unnamed.SnoozeRange;
import unnamed.SnoozeSettings;
import unnamed.SystemVolume;
import unnamed.WeeklySchedule;

/** The snooze count and what finishing a fired alarm does (open-code-link included), through the app's component. */
@RunWith(RobolectricTestRunner.class)
public class AlarmFinishRulesTest {
    private final AlarmComponent component = ((QRAlarmApplication) RuntimeEnvironment.getApplication()).getComponent();
    private final AppServiceHub alarms = component.createDaoProvider();

    private long ringing(Repetition days) {
        // Exact alarms are permitted on the shadow AlarmManager before saving, since the dismiss
        // test expects a repeating alarm to be scheduled again.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The alarm is saved with id 0, and the test uses saveAlarm's result as its id.
        // SnoozeRange(2, 5) means two snoozes of five minutes, and the 2 after it is the count
        // left, which the snooze test sees drop to 1 and then 0.
        Alarm alarm = new Alarm(0, 7, 30, true, true, days, 0, new SnoozeSettings(new SnoozeRange(2, 5), 2, false, null),
                Ringtone.GENTLE_GUITAR, null, SystemVolume.INSTANCE, false, false, null, false, 0, false, "Rule", 0, 0, null);
        return (Long) await(c -> alarms.saveAlarm(alarm, c));
    }

    private Alarm load(long id) {
        return (Alarm) await(c -> alarms.loadAlarm(id, c));
    }

    @Test
    public void eachSnoozeTakesOneUntilNoneIsLeft() {
        AlarmViewModel viewModel = component.createViewModel();
        long id = ringing(OneTimeSchedule.INSTANCE);
        long before = System.currentTimeMillis();
        // A snooze returns the new fire time, five minutes or 300,000 ms after the call. It must
        // therefore lie between the time before the call plus 300,000 and the time after the call
        // plus 300,000.
        Long first = (Long) await(c -> viewModel.snooze(id, c));
        assertTrue(first >= before + 300_000 && first <= System.currentTimeMillis() + 300_000);
        Alarm snoozed = load(id);
        assertEquals(1, snoozed.getSnoozeSettings().getNumberOfSnoozesLeft());
        assertTrue(snoozed.getSnoozeSettings().isAlarmSnoozed());
        assertEquals(first, snoozed.getSnoozeSettings().getNextSnoozedAlarmTimeInMillis());
        // Snoozing clears the running flag while marking the alarm snoozed with the returned time.
        assertFalse(snoozed.isAlarmRunning());
        await(c -> viewModel.snooze(id, c));
        assertEquals(0, load(id).getSnoozeSettings().getNumberOfSnoozesLeft());
        Alarm last = load(id);
        // With no snoozes left, snooze returns null and leaves the stored alarm equal to what it
        // was.
        assertNull(await(c -> viewModel.snooze(id, c)));
        assertEquals(last, load(id));
    }

    @Test
    public void finishingDisablesOneTimeAndMovesRepeatingToItsNextOccurrence() {
        AlarmViewModel viewModel = component.createViewModel();
        long once = ringing(OneTimeSchedule.INSTANCE);
        // Snoozing before dismissing checks that dismissal also restores the snooze settings: two
        // left, not snoozed and no next snooze time.
        await(c -> viewModel.snooze(once, c));
        await(c -> viewModel.dismiss(once, c));
        Alarm onceDone = load(once);
        assertFalse(onceDone.isAlarmEnabled());
        assertFalse(onceDone.isAlarmRunning());
        assertEquals(new SnoozeSettings(new SnoozeRange(2, 5), 2, false, null), onceDone.getSnoozeSettings());
        // A finished one-time alarm is disabled and no longer marked as scheduled.
        assertFalse(component.getPreferences().isScheduled(once));

        long weekly = ringing(new WeeklySchedule(EnumSet.of(DayOfWeek.MONDAY, DayOfWeek.THURSDAY)));
        // Taken before the dismiss, so the next occurrence must come after it and at most one
        // week, 604,800,000 ms, later.
        long now = System.currentTimeMillis();
        await(c -> viewModel.dismiss(weekly, c));
        Alarm weeklyDone = load(weekly);
        assertTrue(weeklyDone.isAlarmEnabled());
        assertFalse(weeklyDone.isAlarmRunning());
        ZonedDateTime next = Instant.ofEpochMilli(weeklyDone.getNextAlarmTimeInMillis()).atZone(ZoneId.systemDefault());
        assertTrue(weeklyDone.getNextAlarmTimeInMillis() > now);
        assertTrue(weeklyDone.getNextAlarmTimeInMillis() <= now + 7L * 24 * 3600 * 1000);
        // Example: dismissed on a Tuesday, the next occurrence is Thursday at 07:30.
        assertTrue(next.getDayOfWeek() == DayOfWeek.MONDAY || next.getDayOfWeek() == DayOfWeek.THURSDAY);
        assertEquals(7, next.getHour());
        assertEquals(30, next.getMinute());
        // A repeating alarm stays enabled and is scheduled again.
        assertTrue(component.getPreferences().isScheduled(weekly));
    }

    @Test
    public void dismissWithOpenCodeLinkFinishesTheAlarmAndOpensTheCodesLink() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        QRAlarmApplication app = (QRAlarmApplication) RuntimeEnvironment.getApplication();
        // The code is stored in the history table first, and its generated id ties the alarm's
        // code to that row.
        long codeId = (Long) await(c -> component.getHistoryDao().insert(new AlarmCodeEntity(0, "example.com/morning", "Morning"), c));
        // No snoozes are configured or left, so the alarm screen has no snooze to offer.
        Alarm alarm = new Alarm(0, 6, 45, true, true, OneTimeSchedule.INSTANCE, 0, new SnoozeSettings(new SnoozeRange(0, 5), 0, false, null),
                Ringtone.GENTLE_GUITAR, null, SystemVolume.INSTANCE, false, false, new Code(codeId, "example.com/morning", "Morning"), true, 0,
                false, "Link", 0, 0, null);
        long id = (Long) await(c -> alarms.saveAlarm(alarm, c));
        // Starts the alarm activity with the intent the alarm service builds for this id.
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class, AlarmService.Companion.activityIntent(app, id)).setup().get();
        // Waits until the view model has loaded the alarm before the buttons are searched.
        waitFor(() -> activity.getViewModel().getState().getAlarm() != null);
        Button dismiss = null;
        // Every button on the screen must read Dismiss; the last one found is the one clicked.
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof Button) {
                // No snooze is left, so the only buttons are dismiss (this alarm needs no code) and nothing else.
                assertEquals("Dismiss", ((Button) view).getText().toString());
                dismiss = (Button) view;
            }
        }
        assertTrue(dismiss.performClick());
        waitFor(activity::isFinishing);
        // Robolectric records activities started from the application. The next one must be a view
        // intent for the code's link, with an http scheme added.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com/morning", opened.getDataString());
        // Dismissal also finishes the alarm itself, leaving it disabled and not running.
        assertFalse(load(id).isAlarmEnabled());
        assertFalse(load(id).isAlarmRunning());
    }
}
