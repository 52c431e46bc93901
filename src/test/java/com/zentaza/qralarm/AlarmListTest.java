/*
 * Exercises the main alarm list end to end. The test marks onboarding done, saves and schedules
 * alarms through the app's component, opens MainActivity and then works only through the visible
 * views. It checks each result in the database, in the preference record of scheduled ids and in
 * the shadow AlarmManager. The steps run in one test and build on each other's state: turning the
 * 09:00 alarm on, locking it, skipping and deleting the 07:30 alarm, emptying the list, and then
 * creating and editing new alarms in the editor. The helpers format times as the device does, find
 * the editor's label field by its content description and climb from a time text to its row.
 */
package com.zentaza.qralarm;

import static com.zentaza.qralarm.Coroutines.await;
import static com.zentaza.qralarm.Windows.find;
import static com.zentaza.qralarm.Windows.idle;
import static com.zentaza.qralarm.Windows.tap;
import static com.zentaza.qralarm.Windows.texts;
import static com.zentaza.qralarm.Windows.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TimePicker;
import com.zentaza.qralarm.app.QRAlarmApplication;
import com.zentaza.qralarm.app.activity.MainActivity;
import java.io.File;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import unnamed.Alarm;
import unnamed.AlarmComponent;
import unnamed.AlarmEntity;
import unnamed.AlarmScheduler;
import unnamed.AlarmTimeCalculator;
import unnamed.AppServiceHub;
import unnamed.FixedVolume;
import unnamed.OneTimeSchedule;
import unnamed.PreferenceStore;
import unnamed.RepeatingSchedule;
import unnamed.Ringtone;
import unnamed.SnoozeRange;
import unnamed.SnoozeSettings;
import unnamed.SystemVolume;
import unnamed.WeeklySchedule;

/** The start and the alarm list: MainActivity, after onboarding, with two alarms saved through the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlarmListTest {
    /**
     * Monday to Friday; EnumSet.range includes both ends.
     */
    private static final WeeklySchedule WEEKDAYS = new WeeklySchedule(EnumSet.range(DayOfWeek.MONDAY, DayOfWeek.FRIDAY));

    /**
     * Builds an alarm at the whole hour, except 07:30 for hour 7, with three snoozes and the
     * system volume; only the hour, the enabled state, the schedule and the label vary between
     * calls.
     */
    private static Alarm alarm(int hour, boolean enabled, unnamed.Repetition days, String label) {
        return new Alarm(0L, hour, hour == 7 ? 30 : 0, enabled, false, days, 0L, new SnoozeSettings(new SnoozeRange(3, 10), 3, false, null),
                Ringtone.GENTLE_GUITAR, null, SystemVolume.INSTANCE, true, false, null, false, 0, false, label, 30, 60, null);
    }

    @Test
    public void listShowsAlarmsAndActsOnThem() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Context app = RuntimeEnvironment.getApplication();
        AlarmComponent component = ((QRAlarmApplication) app).getComponent();
        AppServiceHub settings = new AppServiceHub((PreferenceStore) component.contextProvider.get());
        await(cont -> settings.setRepeating(true, cont)); // introductionFinished
        AppServiceHub alarms = component.createDaoProvider();
        AlarmScheduler scheduler = component.createScheduler();
        long work = (Long) await(cont -> alarms.saveAlarm(alarm(7, true, WEEKDAYS, "Work"), cont));
        await(cont -> scheduler.schedule(work, cont));
        // The 09:00 one-time alarm is saved disabled and never scheduled, so only the 07:30 alarm
        // is in AlarmManager until the 09:00 one is turned on.
        long once = (Long) await(cont -> alarms.saveAlarm(alarm(9, false, OneTimeSchedule.INSTANCE, null), cont));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        // Times are built in the device's 12 or 24 hour format, so these texts match what the list
        // shows.
        String t730 = time(activity, 7, 30);
        String t900 = time(activity, 9, 0);
        // until waits for the 09:00 row to appear, because the list loads from the database
        // asynchronously.
        until(() -> texts(root).contains(t900));
        List<String> lines = Windows.lines(root);
        System.out.println(lines);
        // The expected next ring is recomputed from the current time with the app's calculator;
        // the header must show its weekday abbreviation followed by the 07:30 text.
        String next = new AlarmTimeCalculator(Clock.systemDefaultZone()).nextOccurrenceMillis(7, 30, new RepeatingSchedule(WEEKDAYS), System.currentTimeMillis()) + "";
        assertTrue(lines.toString(), lines.contains("Next alarm: " + DateFormat.format("EEE", new Date(Long.parseLong(next))) + " " + t730));
        assertTrue(lines.toString(), lines.containsAll(List.of(t730, "Mon, Tue, Wed, Thu, Fri", "Work", t900)));
        // row() climbs from the time text to the view holding its switch, so each switch is
        // checked in its own row.
        assertTrue(find(row(root, t730), Switch.class).isChecked());
        assertFalse(find(row(root, t900), Switch.class).isChecked());
        Windows.write(root, new File("target/alarm-list.png"), 720, 1280);

        // Turning 09:00 on sets its AlarmManager alarm.
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        find(row(root, t900), Switch.class).performClick();
        until(() -> find(row(root, t900), Switch.class).isChecked());
        // The switch shows the stored state; the schedule is set after it, in the view model's coroutine.
        until(() -> component.getPreferences().isScheduled(once));
        // Two alarms are set: the 07:30 one from setup and the 09:00 one just turned on.
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());

        // An alarm whose code's cancellation lock holds, due within the lock, stays on with a toast.
        // (cancelLockDurationInMinutes 24h: every next ring is within it)
        Alarm locked = ((Alarm) await(cont -> alarms.loadAlarm(once, cont)));
        // Saving under the same id replaces the row; the next ring time is kept, so the row still
        // reads 09:00 and stays enabled.
        await(cont -> alarms.saveAlarm(new Alarm(once, 9, 0, true, false, OneTimeSchedule.INSTANCE, locked.getNextAlarmTimeInMillis(),
                locked.getSnoozeSettings(), locked.getRingtone(), null, locked.getAlarmVolume(), true, true, null, false, 24 * 60, false, null, 30, 60,
                null), cont));
        // idle lets the list pick up the changed row before its switch is found again.
        idle();
        View lockedRow = row(root, t900);
        // A tap on the locked switch is refused: a toast names the lock, and the stored alarm
        // stays enabled.
        find(lockedRow, Switch.class).performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.cancellation_lock_active_use_toggle_to_disable), ShadowToast.getTextOfLatestToast());
        assertTrue(((Alarm) await(cont -> alarms.loadAlarm(once, cont))).isAlarmEnabled());

        // Skip next: 07:30 rings on the following weekday.
        long before = ((Alarm) await(cont -> alarms.loadAlarm(work, cont))).getNextAlarmTimeInMillis();
        // The next ring time read before the tap is compared afterwards, so the wait ends only
        // when the skip has been stored as well as shown.
        tap(row(root, t730), "Skip next alarm");
        until(() -> texts(row(root, t730)).contains("Don't skip")
                && ((Alarm) await(cont -> alarms.loadAlarm(work, cont))).getNextAlarmTimeInMillis() != before);
        long after = ((Alarm) await(cont -> alarms.loadAlarm(work, cont))).getNextAlarmTimeInMillis();
        DayOfWeek skippedDay = Instant.ofEpochMilli(before).atZone(ZoneId.systemDefault()).getDayOfWeek();
        DayOfWeek nextDay = Instant.ofEpochMilli(after).atZone(ZoneId.systemDefault()).getDayOfWeek();
        // After a skip the next ring falls on the next weekday of the schedule: Friday goes to
        // Monday, and any other day goes to the day after, for example Tuesday to Wednesday.
        assertEquals(skippedDay == DayOfWeek.FRIDAY ? DayOfWeek.MONDAY : skippedDay.plus(1), nextDay);

        // Duplicate adds a copy; delete removes a row from the screen and the database.
        tap(row(root, t900), "Duplicate");
        // A duplicate shows a second 09:00 row; counting exact matches of the time text waits for
        // it.
        until(() -> texts(root).stream().filter(t900::equals).count() == 2);
        tap(row(root, t730), "Delete");
        until(() -> !texts(root).contains(t730));
        // Deleting through the row also removes the database row, so loading it gives null.
        assertNull(await(cont -> alarms.loadAlarm(work, cont)));

        // No alarms: the no-alarms text.
        for (Object entity : (List<?>) await(cont -> component.getAlarmDao().getAll(cont))) {
            await(cont -> scheduler.delete(((AlarmEntity) entity).getAlarmId(), cont));
        }
        until(() -> texts(root).contains(activity.getString(R.string.no_alarms)));

        // The add button opens the editor of a new alarm; back returns to the list.
        tap(root, activity.getString(R.string.add_alarm));
        until(() -> texts(root).contains(activity.getString(R.string.editor_new_alarm)));
        // Back from an unchanged new-alarm editor returns straight to the list with no prompt.
        activity.onBackPressed();
        until(() -> texts(root).contains(activity.getString(R.string.no_alarms)));

        // A one-time alarm on a date five days ahead, at 70 % volume: the header shows that day, the row about five days.
        LocalDate day = LocalDate.now().plusDays(5);
        tap(root, activity.getString(R.string.add_alarm));
        // --:-- is the editor's unset time, which the test taps to open the time picker.
        until(() -> texts(root).contains("--:--"));
        tap(root, "--:--");
        TimePicker picker = find(root, TimePicker.class);
        picker.setHour(22);
        picker.setMinute(10);
        tap(root, "OK");
        // Before a date is chosen, the date chip reads "Once on" followed by today's ISO date.
        tap(root, "Once on " + LocalDate.now());
        // DatePicker months are zero-based, so the month value is reduced by one.
        find(root, DatePicker.class).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        tap(root, "OK");
        tap(root, "Volume: System volume");
        tap(root, "70 %");
        label(root).setText("Trip");
        tap(root, "Save");
        String t2210 = time(activity, 22, 10);
        until(() -> texts(root).contains("Settings") && texts(root).contains(t2210));
        // After everything was deleted, the trip is the only alarm, so the first entity is it.
        long trip = ((AlarmEntity) ((List<?>) await(cont -> component.getAlarmDao().getAll(cont))).get(0)).getAlarmId();
        // The expected ring is 22:10 local time on that day, and the stored next ring must equal
        // it exactly.
        long ring = day.atTime(22, 10).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(ring, ((Alarm) await(cont -> alarms.loadAlarm(trip, cont))).getNextAlarmTimeInMillis());
        // Choosing "70 %" stores FixedVolume(70) in place of the system volume.
        assertEquals(new FixedVolume(70), ((Alarm) await(cont -> alarms.loadAlarm(trip, cont))).getAlarmVolume());
        assertTrue(texts(root).toString(), texts(root).contains("Next alarm: " + DateFormat.format("EEE", new Date(ring)) + " " + t2210));
        String ringsIn = texts(root).stream().filter(t -> t.startsWith("Rings in ")).findFirst().get();
        // The third word of "Rings in ..." is the hour count. Five days ahead at 22:10 gives
        // between 118 and 142 hours, depending on the current time of day, which lies inside the
        // asserted range of 96 to 143.
        int hours = Integer.parseInt(ringsIn.split(" ")[2]);
        assertTrue(ringsIn, hours >= 4 * 24 && hours <= 5 * 24 + 23);

        // A second new alarm gets a fresh editor, and is stored with its own values.
        tap(root, activity.getString(R.string.add_alarm));
        until(() -> texts(root).contains("--:--"));
        // The empty label shows that the editor did not keep the previous alarm's "Trip".
        assertEquals("", label(root).getText().toString());
        tap(root, "--:--");
        picker = find(root, TimePicker.class);
        picker.setHour(6);
        picker.setMinute(0);
        tap(root, "OK");
        tap(root, "Save");
        until(() -> texts(root).contains("Settings") && texts(root).contains(time(activity, 6, 0)));
        // There are two alarms in the database and two set in AlarmManager, so saving the new
        // enabled alarm scheduled it.
        assertEquals(2, ((List<?>) await(cont -> component.getAlarmDao().getAll(cont))).size());
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());

        // A tap on the row opens its editor; the back key with unsaved changes asks first; the change is saved.
        tap(row(root, t2210), t2210);
        until(() -> texts(root).contains("Edit alarm") && texts(root).contains("Volume: 70 %"));
        label(root).setText("Trip 2");
        // With the label changed, back raises the discard prompt; "Keep editing" stays in the
        // editor, so Save can then store the change.
        activity.onBackPressed();
        until(() -> texts(root).contains("Discard your unsaved changes?"));
        tap(root, "Keep editing");
        tap(root, "Save");
        until(() -> texts(root).contains("Settings") && texts(root).contains("Trip 2"));
        assertEquals("Trip 2", ((Alarm) await(cont -> alarms.loadAlarm(trip, cont))).getAlarmLabel());
        // The edited alarm stays scheduled under the same id.
        assertTrue(component.getPreferences().isScheduled(trip));
        // Moves the Activity through pause, stop and destroy at the end.
        controller.pause().stop().destroy();
    }

    /**
     * Matches the device's clock format: 24-hour as 07:30, otherwise 12-hour with 0 and 12 shown
     * as 12; for example, 22:10 gives "10:10 PM" and 0:05 gives "12:05 AM".
     */
    private static String time(Context context, int hour, int minute) {
        return DateFormat.is24HourFormat(context) ? String.format("%02d:%02d", hour, minute)
                : String.format("%d:%02d %s", hour % 12 == 0 ? 12 : hour % 12, minute, hour < 12 ? "AM" : "PM");
    }

    /** The editor's label field. */
    private static EditText label(View root) {
        // Searches every view under root; get() throws if none has the content description
        // "label".
        return (EditText) Windows.views(root).stream().filter(v -> "label".equals(String.valueOf(v.getContentDescription()))).findFirst().get();
    }

    /** The row showing the time text: the nearest ancestor of that text that holds a switch. */
    private static View row(View root, String time) {
        View text = find(root, time);
        assertNotNull(time, text);
        // The row is the first view, starting from the text itself and going up through its
        // parents, that contains any Switch.
        View view = text;
        while (find(view, Switch.class) == null) view = (View) view.getParent();
        return view;
    }
}
