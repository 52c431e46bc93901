/*
 * Places a home-screen widget with Robolectric's ShadowAppWidgetManager and changes one alarm
 * through the app's storage, waiting after each change until the widget's day, time and title
 * texts follow. The alarm times are computed from the real clock and zone, so the day labels hold
 * whenever the test runs. It also checks the midnight refresh the receiver schedules, the tap that
 * opens MainActivity, and that deleting the widget empties its per-widget preferences file.
 */
package com.zentaza.qralarm;

import static com.zentaza.qralarm.Coroutines.await;
import static com.zentaza.qralarm.Windows.idle;
import static com.zentaza.qralarm.Windows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;
import com.zentaza.qralarm.app.QRAlarmApplication;
import com.zentaza.qralarm.app.activity.MainActivity;
import com.zentaza.qralarm.features.widget.QRAlarmWidgetReceiver;
import java.io.File;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import unnamed.Alarm;
import unnamed.AppServiceHub;
import unnamed.OneTimeSchedule;
import unnamed.Ringtone;
import unnamed.SnoozeRange;
import unnamed.SnoozeSettings;
import unnamed.SystemVolume;
import unnamed.TimeFormatter;

/** The home-screen widget: placed through AppWidgetManager, it follows the app's alarms. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private static String text(View widget, int id) {
        // String.valueOf also turns a null text into "null", so a comparison fails instead of
        // throwing.
        return String.valueOf(((TextView) widget.findViewById(id)).getText());
    }

    private static ShadowAlarmManager.ScheduledAlarm midnightRefresh(AlarmManager alarmManager) {
        // Picks the first scheduled alarm whose PendingIntent carries the receiver's midnight
        // action, or null while none is set.
        return shadowOf(alarmManager).getScheduledAlarms().stream()
                .filter(a -> QRAlarmWidgetReceiver.ACTION_MIDNIGHT_UPDATE.equals(shadowOf(a.operation).getSavedIntent().getAction()))
                .findFirst().orElse(null);
    }

    private static Alarm alarmAt(long id, long next) {
        // Hour and minute come from next in the system zone, so they agree with the widget's
        // formatted time.
        LocalTime time = java.time.Instant.ofEpochMilli(next).atZone(ZoneId.systemDefault()).toLocalTime();
        // A one-time, enabled alarm with its next-ring time set to next; the id 0 asks the store
        // to create a new row.
        return new Alarm(id, time.getHour(), time.getMinute(), true, false, OneTimeSchedule.INSTANCE, next,
                new SnoozeSettings(new SnoozeRange(3, 10), 3, false, null), Ringtone.GENTLE_GUITAR, null, SystemVolume.INSTANCE,
                true, false, null, false, 0, false, null, 30, 60, null);
    }

    @Test
    public void widgetShowsTheNextAlarmAndFollowsItsChanges() throws InterruptedException {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        QRAlarmApplication app = (QRAlarmApplication) RuntimeEnvironment.getApplication();
        AppServiceHub alarms = app.getComponent().createDaoProvider();
        boolean is24H = DateFormat.is24HourFormat(app);
        ZoneId zone = ZoneId.systemDefault();
        // The start of tomorrow is when "Today" and "Tomorrow" must change, and the refresh alarm
        // is expected then.
        long nextMidnight = LocalDate.now().plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        // The clamp keeps the alarm on today: at 23:59:30, now plus 60 s would fall at 00:00:30
        // tomorrow, so 23:59:59.999 is used instead.
        long laterToday = Math.min(System.currentTimeMillis() + 60_000L, nextMidnight - 1L);
        long tomorrow = LocalDate.now().plusDays(1).atTime(7, 30).atZone(zone).toInstant().toEpochMilli();

        // Saving with id 0 returns the new row's id as a Long, which the later updates use.
        long id = (Long) await(cont -> alarms.saveAlarm(alarmAt(0L, laterToday), cont));

        // A widget is placed: it shows the alarm due later today.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget instantiates the receiver for a new widget with this layout and returns the
        // widget id used in every check.
        int widgetId = widgets.createWidget(QRAlarmWidgetReceiver.class, R.layout.widget_next_alarm);
        // The widget is filled by asynchronous work, so waitFor keeps running the main looper
        // until the text arrives.
        waitFor("today's alarm", () -> "Today".equals(text(widgets.getViewFor(widgetId), R.id.widget_day)));
        assertEquals(TimeFormatter.formatTime(laterToday, is24H), text(widgets.getViewFor(widgetId), R.id.widget_time));
        assertEquals("Next alarm", text(widgets.getViewFor(widgetId), R.id.widget_title));

        // The refresh alarm for the next midnight, when "today" and "tomorrow" change.
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        waitFor("its midnight refresh set", () -> midnightRefresh(alarmManager) != null);
        // The refresh must fire at exactly the start of tomorrow in the system zone.
        assertEquals(nextMidnight, midnightRefresh(alarmManager).getTriggerAtMs());

        // Saving the alarm for tomorrow updates the widget.
        await(cont -> alarms.saveAlarm(alarmAt(id, tomorrow), cont));
        waitFor("tomorrow's alarm", () -> "Tomorrow".equals(text(widgets.getViewFor(widgetId), R.id.widget_day)));
        assertEquals(TimeFormatter.formatTime(tomorrow, is24H), text(widgets.getViewFor(widgetId), R.id.widget_time));

        // Switching it off leaves no alarm: the widget asks to add one, and a tap opens the app.
        await(cont -> alarms.updateAlarmState(id, false, cont));
        // With the only alarm off, no alarm is left to show, so the day line reads "Tap to add an
        // alarm".
        waitFor("the tap-to-add text", () -> "Tap to add an alarm".equals(text(widgets.getViewFor(widgetId), R.id.widget_day)));
        await(cont -> alarms.updateAlarmState(id, true, cont));
        waitFor("the alarm switched on again", () -> "Tomorrow".equals(text(widgets.getViewFor(widgetId), R.id.widget_day)));
        // Deleting the alarm must give the same empty state as switching it off, with the title
        // changed as well.
        await(cont -> alarms.deleteAlarm(id, cont));
        waitFor("the tap-to-add text", () -> "Tap to add an alarm".equals(text(widgets.getViewFor(widgetId), R.id.widget_day)));
        assertEquals("No alarms", text(widgets.getViewFor(widgetId), R.id.widget_title));
        // The click on the widget's root starts the launch intent, and idle lets it run before the
        // started intent is read.
        widgets.getViewFor(widgetId).findViewById(R.id.widget_root).performClick();
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // Removing the widget: the receiver's removeWidgets forgets its stored state.
        File state = new File(app.getFilesDir(), "datastore/appWidget-" + widgetId + ".preferences_pb");
        assertTrue(state.length() > 0);
        Intent deleted = new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The deletion broadcast is handed straight to the widget's provider instance instead of
        // being sent through the system.
        widgets.getAppWidgetProviderFor(widgetId).onReceive(app, deleted);
        // File.length is 0 both for an emptied file and for a deleted one, so either outcome
        // passes.
        waitFor("its state forgotten", () -> state.length() == 0);
    }
}
