/*
 * Saves one weekday alarm through the component's storage, schedules it, and checks the exact
 * alarm set in the shadow AlarmManager against a time computed separately by AlarmTimeCalculator.
 * A second Application over the same base context stands for a process restart, so reloading the
 * alarm shows it reached persistent storage. Switching the alarm off and scheduling again must
 * leave no alarm set and the scheduled flag cleared.
 */
package com.zentaza.qralarm.core;

import static com.zentaza.qralarm.Coroutines.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlarmManager;
import android.content.Context;
import com.zentaza.qralarm.alarm.receiver.AlarmReceiver;
import com.zentaza.qralarm.app.QRAlarmApplication;
import java.time.Clock;
import java.time.DayOfWeek;
import java.util.EnumSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import unnamed.Alarm;
import unnamed.AlarmComponent;
import unnamed.AlarmScheduler;
import unnamed.AlarmTimeCalculator;
import unnamed.AppServiceHub;
import unnamed.RepeatingSchedule;
import unnamed.Ringtone;
import unnamed.SnoozeRange;
import unnamed.SnoozeSettings;
import unnamed.SystemVolume;
import unnamed.WeeklySchedule;

import static org.robolectric.Shadows.shadowOf;

/** The app's Application and its component: storage, scheduling and view models, as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    /**
     * EnumSet.range includes both ends, so this covers Monday through Friday.
     */
    private static final WeeklySchedule WEEKDAYS = new WeeklySchedule(EnumSet.range(DayOfWeek.MONDAY, DayOfWeek.FRIDAY));

    /** Runs a suspend call of the app's to its end. */

    private static Alarm work(long id, long next) {
        // A 7:30 weekday alarm labelled "Work"; the test builds it twice, first with id 0 for
        // saving and then with the real id and ring time to compare against what was loaded.
        return new Alarm(id, 7, 30, true, false, WEEKDAYS, next, new SnoozeSettings(new SnoozeRange(3, 10), 3, false, null),
                Ringtone.GENTLE_GUITAR, null, SystemVolume.INSTANCE, true, false, null, false, 0, false, "Work", 30, 60, null);
    }

    /** The Application as Android creates it when the app's process starts again. */
    private static QRAlarmApplication startAgain(QRAlarmApplication previous) {
        QRAlarmApplication app = new QRAlarmApplication();
        // Calls the hidden attach method with the old base context, as Android does, so the new
        // instance reads the same files.
        ReflectionHelpers.callInstanceMethod(app, "attach", ClassParameter.from(Context.class, previous.getBaseContext()));
        app.onCreate();
        return app;
    }

    @Test
    public void savedAlarmIsKeptAndItsAlarmFollowsIt() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        QRAlarmApplication app = (QRAlarmApplication) RuntimeEnvironment.getApplication();
        AlarmComponent component = app.getComponent();
        assertNotNull(component);

        AppServiceHub alarms = component.createDaoProvider();
        // Id 0 makes the store create a row and return its new id.
        long id = (Long) await(cont -> alarms.saveAlarm(work(0L, 0L), cont));
        AlarmScheduler scheduler = component.createScheduler();
        await(cont -> scheduler.schedule(id, cont));

        // A base time of 0 leaves only the schedule to decide, giving the next weekday 7:30 after
        // now by the system clock.
        long next = new AlarmTimeCalculator(Clock.systemDefaultZone()).nextOccurrenceMillis(7, 30, new RepeatingSchedule(WEEKDAYS), 0L);
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The peek returns the earliest scheduled alarm without removing it.
        ShadowAlarmManager.ScheduledAlarm set = shadowOf(alarmManager).peekNextScheduledAlarm();
        assertEquals(next, set.getTriggerAtMs());
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(id, shadowOf(set.operation).getSavedIntent().getLongExtra(AlarmReceiver.EXTRA_ALARM_ID, -1L));

        QRAlarmApplication again = startAgain(app);
        // The loaded alarm must equal the saved one with its id and its next ring time filled in,
        // so scheduling also stored the time.
        assertEquals(work(id, next), await(cont -> again.getComponent().createDaoProvider().loadAlarm(id, cont)));

        await(cont -> alarms.updateAlarmState(id, false, cont));
        // Scheduling a switched-off alarm must cancel the alarm in AlarmManager instead of setting
        // one.
        await(cont -> scheduler.schedule(id, cont));
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm());
        // The preferences' scheduled flag must follow the cancel as well.
        assertFalse(component.getPreferences().isScheduled(id));
    }
}
