/*
 * Drives one saved alarm through its whole ringing life under Robolectric. The test saves and
 * schedules the alarm. The fire helper then finds the PendingIntent held by the shadow
 * AlarmManager, sends it, starts the AlarmService it asks for, and opens or re-delivers to an
 * AlarmActivity, returning both in a Ring. The single test then presses the ring screen's buttons
 * and, after each step, checks the player, the alarm stream volume, the next AlarmManager time and
 * the stored alarm. The steps depend on order: each fire needs a schedule call before it, and
 * later fires reuse the first activity controller so they reach the screen already open.
 */
package com.zentaza.qralarm;

import static com.zentaza.qralarm.Coroutines.await;
import static com.zentaza.qralarm.Windows.idle;
import static com.zentaza.qralarm.Windows.waitFor;
import static com.zentaza.qralarm.Windows.click;
import static com.zentaza.qralarm.Windows.texts;
import static com.zentaza.qralarm.Windows.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import com.zentaza.qralarm.alarm.activity.AlarmActivity;
import com.zentaza.qralarm.alarm.service.AlarmService;
import com.zentaza.qralarm.app.QRAlarmApplication;
import java.io.File;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import unnamed.Alarm;
import unnamed.AppServiceHub;
import unnamed.FixedVolume;
import unnamed.OneTimeSchedule;
import unnamed.Ringtone;
import unnamed.SnoozeRange;
import unnamed.SnoozeSettings;

/** An alarm fires through AlarmManager, rings in AlarmService and AlarmActivity, is snoozed, fires again and is dismissed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlarmFiresTest {
    /**
     * The app and its alarm and audio services come from Robolectric's application for each test
     * instance; the audio manager is read to check the alarm stream before ringing, during it and
     * after snooze.
     */
    private final QRAlarmApplication app = (QRAlarmApplication) RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    @Test
    public void firesRingsSnoozesAndIsDismissed() throws Exception {
        // Set before anything is scheduled, so the shadow AlarmManager reports that exact alarms
        // may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Registers the bundled ringtone's resource URI with the shadow media player as a 30 000
        // ms clip, so a player given that source can prepare and report playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.gentle_guitar)),
                new ShadowMediaPlayer.MediaInfo(30_000, 0));
        AppServiceHub alarms = app.getComponent().createDaoProvider();
        // The alarm under test, with label "Wake up", time 07:30 and a fixed volume of 60; its
        // snooze settings are what the screen later shows as two snoozes left.
        Alarm alarm = new Alarm(0, 7, 30, true, false, OneTimeSchedule.INSTANCE, 0, new SnoozeSettings(new SnoozeRange(2, 10), 2, false, null),
                Ringtone.GENTLE_GUITAR, null, new FixedVolume(60), false, false, null, false, 0, false, "Wake up", 0, 30, null);
        // await blocks on the suspending save and returns the new row id, which every later load,
        // schedule and fire uses.
        long id = (Long) await(c -> alarms.saveAlarm(alarm, c));
        await(c -> app.getComponent().createScheduler().schedule(id, c));

        // The scheduled alarm fires: receiver, service, activity.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 1, 0);
        // The alarm stream was set to 1 just before, so ringing visibly raises it and snooze
        // visibly puts it back; null makes fire open a fresh AlarmActivity.
        Ring ring = fire(id, null);
        assertTrue(ring.service.getPlayer().isPlaying());
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        // FixedVolume(60) sets the stream to 60 % of its maximum, rounded; for example, a maximum
        // of 7 gives round(4.2) = 4.
        assertEquals(Math.round(max * 0.6f), audio.getStreamVolume(AudioManager.STREAM_ALARM));
        List<String> texts = texts(ring.root());
        assertTrue(texts.toString(), texts.contains("Wake up"));
        assertTrue(texts.toString(), texts.contains("07:30") || texts.contains("7:30 AM"));
        assertTrue(texts.toString(), texts.contains("Snooze (2 left)"));
        // Renders the ring screen to a PNG under target at 720 by 1280 for a visual check; nothing
        // is asserted on it.
        write(ring.root(), new File("target/ring-screen.png"), 720, 1280);

        // Temporary mute: silent for its 30 seconds, then it rings again.
        click(ring.root(), "Temporary mute (30 s)");
        // idle lets the work started by the click run before the player is read.
        idle();
        assertFalse(ring.service.getPlayer().isPlaying());
        assertTrue(texts(ring.root()).contains("Muted"));
        // Advancing the main looper past 30 seconds runs the delayed unmute, so the player plays
        // again and the button label comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(ring.service.getPlayer().isPlaying());
        assertTrue(texts(ring.root()).contains("Temporary mute (30 s)"));

        // Snooze: sound stops, next alarm at now + 10 min, "Snoozed until", one snooze fewer.
        long before = System.currentTimeMillis();
        // before was read just ahead of this click, so the snoozed ring must fall between before +
        // 10 minutes and the time after the wait + 10 minutes.
        click(ring.root(), "Snooze (2 left)");
        // Snooze completes asynchronously; waiting on the view model's snoozedUntil makes the
        // service, volume and AlarmManager checks below see its result.
        waitFor(() -> ring.activity.getViewModel().getState().getSnoozedUntil() != null);
        // After snooze the service has dropped its player and stopped itself, and the alarm stream
        // is back at the 1 set before ringing.
        assertNull(ring.service.getPlayer());
        assertTrue(shadowOf(ring.service).isStoppedBySelf());
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        // The earliest alarm left in the shadow AlarmManager is taken as the snoozed ring; 600 000
        // ms is 10 minutes.
        long next = shadowOf(alarmManager).peekNextScheduledAlarm().triggerAtTime;
        assertTrue(next >= before + 600_000 && next <= System.currentTimeMillis() + 600_000);
        idle();
        assertTrue(texts(ring.root()).toString(), texts(ring.root()).stream().anyMatch(t -> t.startsWith("Snoozed until")));
        // The stored snooze count drops from 2 to 1, matching the "Snooze (2 left)" button that
        // was pressed.
        assertEquals(1, ((Alarm) await(c -> alarms.loadAlarm(id, c))).getSnoozeSettings().getNumberOfSnoozesLeft());

        // The snooze ends while the snoozed screen is still open: it rings again there, with one snooze left.
        Ring again = fire(id, ring.controller);
        assertTrue(again.service.getPlayer().isPlaying());
        assertTrue(texts(ring.root()).toString(), texts(ring.root()).containsAll(List.of("Wake up", "Snooze (1 left)", "Dismiss", "Temporary mute (30 s)")));
        click(ring.root(), "Snooze (1 left)");
        waitFor(() -> ring.activity.getViewModel().getState().getSnoozedUntil() != null);
        assertNull(again.service.getPlayer());

        // Another alarm rings onto the open snoozed screen: the screen shows it, and Dismiss stops it and disables it.
        Alarm second = new Alarm(0, 8, 0, true, false, OneTimeSchedule.INSTANCE, 0, alarm.getSnoozeSettings(), Ringtone.GENTLE_GUITAR, null,
                new FixedVolume(60), false, false, null, false, 0, false, "Second", 0, 30, null);
        // second reuses the in-memory snooze settings of alarm, whose count was never changed in
        // memory, which is why its screen shows "Snooze (2 left)".
        long secondId = (Long) await(c -> alarms.saveAlarm(second, c));
        await(c -> app.getComponent().createScheduler().schedule(secondId, c));
        // Fired onto the open screen, the second alarm replaces the first one's content, so "Wake
        // up" must be gone.
        Ring other = fire(secondId, ring.controller);
        assertTrue(texts(ring.root()).toString(), texts(ring.root()).containsAll(List.of("Second", "Snooze (2 left)", "Dismiss")));
        assertFalse(texts(ring.root()).contains("Wake up"));
        click(ring.root(), "Dismiss");
        // Dismiss finishes the activity; the checks below show it stopped the second service and
        // disabled and unscheduled only the second alarm, while the first stays enabled.
        waitFor(() -> ring.activity.isFinishing());
        assertNull(other.service.getPlayer());
        assertTrue(shadowOf(other.service).isStoppedBySelf());
        Alarm done = (Alarm) await(c -> alarms.loadAlarm(secondId, c));
        assertFalse(done.isAlarmEnabled());
        assertFalse(done.isAlarmRunning());
        assertFalse(app.getComponent().getPreferences().isScheduled(secondId));
        assertTrue(((Alarm) await(c -> alarms.loadAlarm(id, c))).isAlarmEnabled());
    }

    /**
     * Holds what one fire produced; root() reads the activity's current decor view, so a Ring
     * whose controller got a new intent shows the latest screen.
     */
    private static final class Ring {
        AlarmService service;
        AlarmActivity activity;
        ActivityController<AlarmActivity> controller;

        View root() {
            return activity.getWindow().getDecorView();
        }
    }

    /**
     * Sends the PendingIntent set on AlarmManager for alarm id and runs what it starts, as Android would: the
     * Activity's intent reaches open (singleInstance) when it is given, else a new AlarmActivity.
     */
    private Ring fire(long id, ActivityController<AlarmActivity> open) throws Exception {
        // Picks the operation by its alarmId extra among all set alarms, so several scheduled
        // alarms can coexist; get() throws if that id was never scheduled.
        PendingIntent operation = shadowOf(alarmManager).getScheduledAlarms().stream()
                .map(scheduled -> scheduled.operation)
                .filter(pending -> shadowOf(pending).getSavedIntent().getLongExtra("alarmId", -1) == id).findFirst().get();
        // Sending the operation and idling runs the receiver, which starts the service;
        // Robolectric records that start instead of running it, so the service is built by hand
        // below.
        operation.send();
        idle();
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertNotNull(serviceIntent);
        assertEquals(AlarmService.class.getName(), serviceIntent.getComponent().getClassName());
        Ring ring = new Ring();
        // Builds the service from the recorded intent and runs its create and start command with
        // start id 1.
        ServiceController<AlarmService> controller = Robolectric.buildService(AlarmService.class, serviceIntent).create().startCommand(0, 1);
        ring.service = controller.get();
        // Waits until the service holds a player before reading the activity it started.
        waitFor(() -> ring.service.getPlayer() != null);
        Intent activityIntent = shadowOf(app).getNextStartedActivity();
        assertNotNull(activityIntent);
        assertEquals(AlarmActivity.class.getName(), activityIntent.getComponent().getClassName());
        // With no open screen a new activity goes through setup; otherwise newIntent gives the
        // intent to the existing one and returns the same controller.
        ring.controller = open == null ? Robolectric.buildActivity(AlarmActivity.class, activityIntent).setup() : open.newIntent(activityIntent);
        ring.activity = ring.controller.get();
        // The screen is ready once its view model has loaded the alarm; idle then lets the views
        // catch up.
        waitFor(() -> ring.activity.getViewModel().getState().getAlarm() != null);
        idle();
        return ring;
    }
}
