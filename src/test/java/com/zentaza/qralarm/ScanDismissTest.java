/*
 * Plays through an alarm that is dismissed by scanning a code, under Robolectric. Pictures made by
 * Windows.picture reach FileCamera through a system property. The test switches that property
 * while the scan screen stays open, so one scanner sees a blank picture, then a wrong code, then
 * the right one. fire and ringScreen do what Android would: they send the AlarmManager alarm's
 * PendingIntent, build the recorded service and activity, and wait until each is ready. The second
 * test denies the camera permission and follows the permission dialog to the app's details
 * settings.
 */
package com.zentaza.qralarm;

import static com.zentaza.qralarm.Coroutines.await;
import static com.zentaza.qralarm.Windows.idle;
import static com.zentaza.qralarm.Windows.waitFor;
import static com.zentaza.qralarm.Windows.click;
import static com.zentaza.qralarm.Windows.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import com.zentaza.qralarm.alarm.activity.AlarmActivity;
import com.zentaza.qralarm.alarm.service.AlarmService;
import com.zentaza.qralarm.app.QRAlarmApplication;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import unnamed.Alarm;
import unnamed.AlarmCodeEntity;
import unnamed.AppServiceHub;
import unnamed.Code;
import unnamed.FileCamera;
import unnamed.FixedVolume;
import unnamed.OneTimeSchedule;
import unnamed.Ringtone;
import unnamed.SnoozeRange;
import unnamed.SnoozeSettings;

/**
 * An alarm that uses the code "wake-42" fires; its scan screen, with the camera shown pictures made
 * here, keeps ringing and says the code is wrong for "other-7", does nothing for a picture without a
 * code, and dismisses the alarm for "wake-42" (after three reads in a row).
 */
@RunWith(RobolectricTestRunner.class)
public class ScanDismissTest {
    /**
     * The Robolectric application, whose component supplies the DAOs and the scheduler.
     */
    private final QRAlarmApplication app = (QRAlarmApplication) RuntimeEnvironment.getApplication();
    /**
     * fire reads the next scheduled alarm from this manager's shadow.
     */
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    /**
     * Cleared so the process-wide property does not carry the last picture into the next test.
     */
    @After
    public void tearDown() {
        System.clearProperty(FileCamera.IMAGE_PROPERTY);
    }

    @Test
    public void scanningTheAlarmsCodeDismissesIt() throws Exception {
        // All three pictures go to target/scan.
        File dir = new File("target/scan");
        // The directory must exist or be created; mkdirs returns false on failure, which fails the
        // test here.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File right = Windows.picture("wake-42", new File(dir, "wake-42.png"));
        File wrong = Windows.picture("other-7", new File(dir, "other-7.png"));
        // A null code makes a picture with no code in it, for the case where nothing happens.
        File blank = Windows.picture(null, new File(dir, "blank.png"));

        // Granted so the scan button opens the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.gentle_guitar)),
                new ShadowMediaPlayer.MediaInfo(30_000, 0));
        AppServiceHub alarms = app.getComponent().createDaoProvider();
        // The code row is inserted first so its generated id can go into the alarm's Code, which
        // pairs that id with the value wake-42 and the name Bedside.
        long codeId = (Long) await(c -> app.getComponent().getHistoryDao().insert(new AlarmCodeEntity(0, "wake-42", "Bedside"), c));
        // The alarm carries that Code and the label "Scan me"; its time and sound match the other
        // tests.
        Alarm alarm = new Alarm(0, 6, 45, true, false, OneTimeSchedule.INSTANCE, 0, new SnoozeSettings(new SnoozeRange(2, 10), 2, false, null),
                Ringtone.GENTLE_GUITAR, null, new FixedVolume(60), false, true, new Code(codeId, "wake-42", "Bedside"), false, 0, false,
                "Scan me", 0, 30, null);
        long id = (Long) await(c -> alarms.saveAlarm(alarm, c));
        await(c -> app.getComponent().createScheduler().schedule(id, c));

        // The alarm fires: receiver, service, ring screen.
        AlarmService service = fire();
        AlarmActivity activity = ringScreen();
        View root = activity.getWindow().getDecorView();

        // The scan screen, shown a picture without a code: nothing happens.
        System.setProperty(FileCamera.IMAGE_PROPERTY, blank.getPath());
        // The blank picture is set before the scanner opens, so its first frames hold no code.
        click(root, "Scan code");
        idle();
        // The scan screen's instruction shows once the scanner is open.
        assertTrue(texts(root).toString(), texts(root).contains("Scan the code assigned to this alarm"));
        // Sleeps 800 ms of real time so the camera reads the blank picture repeatedly; afterwards
        // no wrong-code text may appear and the ring must go on.
        Thread.sleep(800);
        idle();
        assertFalse(texts(root).contains("Wrong code. Scan the code assigned to this alarm."));
        assertTrue(service.getPlayer().isPlaying());

        // Another code: it keeps ringing and says the code is wrong.
        System.setProperty(FileCamera.IMAGE_PROPERTY, wrong.getPath());
        // Changing the property while the scan is running makes the open camera read other-7. The
        // screen reports the wrong code while the ring, the activity and the enabled alarm all
        // stay.
        waitFor(() -> texts(root).contains("Wrong code. Scan the code assigned to this alarm."));
        assertTrue(service.getPlayer().isPlaying());
        assertFalse(activity.isFinishing());
        assertTrue(((Alarm) await(c -> alarms.loadAlarm(id, c))).isAlarmEnabled());

        // The alarm's code: three reads in a row, then it is dismissed as the ring screen's Dismiss does.
        System.setProperty(FileCamera.IMAGE_PROPERTY, right.getPath());
        // With wake-42 the scanner accepts after three reads in a row, as ScanDebounceTest checks,
        // and the ring screen then finishes.
        waitFor(activity::isFinishing);
        assertNull(service.getPlayer());
        // The service stopped itself rather than being stopped by the test.
        assertTrue(shadowOf(service).isStoppedBySelf());
        Alarm done = (Alarm) await(c -> alarms.loadAlarm(id, c));
        assertFalse(done.isAlarmEnabled());
        assertFalse(done.isAlarmRunning());
    }

    @Test
    public void withoutCameraPermissionTheDialogOpensTheAppsSettings() throws Exception {
        // Denied, so tapping the scan button leads to the permission dialog instead of the camera.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.gentle_guitar)),
                new ShadowMediaPlayer.MediaInfo(30_000, 0));
        AppServiceHub alarms = app.getComponent().createDaoProvider();
        // The code is stored with a null name here.
        long codeId = (Long) await(c -> app.getComponent().getHistoryDao().insert(new AlarmCodeEntity(0, "wake-42", null), c));
        Alarm alarm = new Alarm(0, 6, 45, true, false, OneTimeSchedule.INSTANCE, 0, new SnoozeSettings(new SnoozeRange(2, 10), 2, false, null),
                Ringtone.GENTLE_GUITAR, null, new FixedVolume(60), false, true, new Code(codeId, "wake-42", null), false, 0, false,
                null, 0, 30, null);
        long id = (Long) await(c -> alarms.saveAlarm(alarm, c));
        await(c -> app.getComponent().createScheduler().schedule(id, c));
        fire();
        AlarmActivity activity = ringScreen();
        View root = activity.getWindow().getDecorView();

        click(root, "Scan code");
        idle();
        // The dialog shows the denied-permission text.
        assertTrue(texts(root).toString(), texts(root).contains("Camera permission denied"));
        // "Open settings" starts the app's details screen. The shadow records that intent, whose
        // data is "package:" followed by the package name.
        click(root, "Open settings");
        idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
        // The dialog closes once the settings screen has been opened.
        assertFalse(texts(root).contains("Camera permission denied"));
    }

    /** Sends the set AlarmManager alarm's PendingIntent and starts the service it starts, as Android would. */
    private AlarmService fire() throws Exception {
        // peekNextScheduledAlarm gives the alarm the scheduler set, and sending its operation
        // delivers the broadcast.
        shadowOf(alarmManager).peekNextScheduledAlarm().operation.send();
        idle();
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        // create then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1.
        AlarmService service = Robolectric.buildService(AlarmService.class, serviceIntent).create().startCommand(0, 1).get();
        // Returns only after the player exists, so callers can check isPlaying at once.
        waitFor(() -> service.getPlayer() != null);
        return service;
    }

    /** The ring screen the fired alarm started. */
    private AlarmActivity ringScreen() throws Exception {
        Intent activityIntent = shadowOf(app).getNextStartedActivity();
        // Checks that the started activity is the ring screen before building it.
        assertEquals(AlarmActivity.class.getName(), activityIntent.getComponent().getClassName());
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class, activityIntent).setup().get();
        // Waits until the view model holds the alarm, then idles so the screen's buttons are
        // drawn.
        waitFor(() -> activity.getViewModel().getState().getAlarm() != null);
        idle();
        return activity;
    }
}
