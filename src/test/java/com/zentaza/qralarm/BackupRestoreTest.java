/*
 * Round-trips two alarms through a backup file using the app's backup screen. The alarms are saved
 * and scheduled, and the screen is composed into MainActivity. Robolectric's shadow activity
 * stands in for the document pickers by returning a content URI that the shadow content resolver
 * maps to a cache file. After the backup is written, both alarms are deleted through the
 * scheduler, and the restore path reads the same file back. The test compares the repository's
 * backup list before and after, and counts the receiver's alarms in the shadow AlarmManager to
 * show that the restored alarms are scheduled again.
 */
package com.zentaza.qralarm;

import static com.zentaza.qralarm.Coroutines.await;
import static com.zentaza.qralarm.Windows.find;
import static com.zentaza.qralarm.Windows.tap;
import static com.zentaza.qralarm.Windows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.zentaza.qralarm.alarm.receiver.AlarmReceiver;
import com.zentaza.qralarm.app.QRAlarmApplication;
import com.zentaza.qralarm.app.activity.MainActivity;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.EnumSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;
import unnamed.Alarm;
import unnamed.AlarmComponent;
import unnamed.AlarmScheduler;
import unnamed.AppServiceHub;
import unnamed.BackupAlarm;
import unnamed.BackupRepository;
import unnamed.BackupScreen;
import unnamed.Composer;
import unnamed.FixedVolume;
import unnamed.OneTimeSchedule;
import unnamed.Ringtone;
import unnamed.SnoozeRange;
import unnamed.SnoozeSettings;
import unnamed.StateViewModel;
import unnamed.SystemVolume;
import unnamed.WeeklySchedule;

/** Backup and restore: a backup of two alarms written to a file and restored into an emptied app. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    @SuppressWarnings("unchecked")
    private static List<BackupAlarm> stored(BackupRepository repository) {
        // Reads the repository's backup view of all stored alarms; await runs the suspending call,
        // and the unchecked cast gives the result its list type.
        return (List<BackupAlarm>) await(cont -> repository.backupAlarms(cont));
    }

    /** The app's alarms set in AlarmManager (broadcasts to its alarm receiver). */
    private static int scheduledAlarms(AlarmManager alarmManager) {
        // Counts only alarms whose PendingIntent carries the receiver's alarm action, so any other
        // alarm in the shadow does not change the count.
        return (int) shadowOf(alarmManager).getScheduledAlarms().stream()
                .filter(a -> a.operation != null && AlarmReceiver.ACTION_ALARM.equals(shadowOf(a.operation).getSavedIntent().getAction()))
                .count();
    }

    @Test
    public void backupOfTwoAlarmsRestoresIntoAnEmptiedApp() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        QRAlarmApplication app = (QRAlarmApplication) RuntimeEnvironment.getApplication();
        AlarmComponent component = app.getComponent();
        AppServiceHub alarms = component.createDaoProvider();
        AlarmScheduler scheduler = component.createScheduler();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Tomorrow at 06:45 local time, given to the one-time alarm as its next ring time so it
        // lies in the future.
        long tomorrow = LocalDate.now().plusDays(1).atTime(6, 45).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();

        // Two alarms saved and scheduled through the app.
        Alarm weekly = new Alarm(0L, 7, 15, true, false, new WeeklySchedule(EnumSet.of(DayOfWeek.MONDAY, DayOfWeek.FRIDAY)), 0L,
                new SnoozeSettings(new SnoozeRange(2, 5), 2, false, null), Ringtone.SYSTEM_DEFAULT, null, new FixedVolume(70),
                true, false, null, true, 10, true, "Work", 30, 60, null);
        // The two alarms differ in schedule, ringtone, volume, label and snooze settings, so the
        // list comparison after restore covers several kinds of values.
        Alarm once = new Alarm(0L, 6, 45, true, false, OneTimeSchedule.INSTANCE, tomorrow,
                new SnoozeSettings(new SnoozeRange(3, 10), 3, false, null), Ringtone.GENTLE_GUITAR, null, SystemVolume.INSTANCE,
                false, false, null, false, 0, false, null, 0, 15, null);
        long weeklyId = (Long) await(cont -> alarms.saveAlarm(weekly, cont));
        long onceId = (Long) await(cont -> alarms.saveAlarm(once, cont));
        await(cont -> scheduler.schedule(weeklyId, cont));
        await(cont -> scheduler.schedule(onceId, cont));

        // The backup screen, in the app's Activity with its view model.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The backup repository comes from the Activity's view model, so the test reads the same
        // store the screen writes and restores.
        StateViewModel viewModel = activity.viewModel(StateViewModel.class);
        BackupRepository repository = viewModel.repository;
        List<BackupAlarm> before = stored(repository);
        assertEquals(2, before.size());
        // Replaces the Activity's content with the backup screen; the lambda is the composable
        // body, passing a back action that does nothing and change flags of 0.
        Composer.setContent(activity, (Function2<Object, Object, Object>) (c, changed) -> {
            BackupScreen.show(() -> Unit.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        View root = activity.findViewById(android.R.id.content);
        ShadowActivity shadow = shadowOf(activity);

        // Create backup: the create-document picker opens with the dated name; its result is a file.
        tap(root, "Create backup");
        // The shadow records the picker launch instead of showing it; its intent carries the
        // suggested file name with today's ISO date.
        Intent create = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("qralarm_backup_" + LocalDate.now() + ".qralarmbackup", create.getStringExtra(Intent.EXTRA_TITLE));
        // The document the picker gives: a content uri whose bytes go to a file.
        File file = new File(app.getCacheDir(), create.getStringExtra(Intent.EXTRA_TITLE));
        // Any content URI works as long as both resolver suppliers below are registered for it:
        // writes go to the cache file, and reads come from it.
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + file.getName());
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        resolver.registerOutputStreamSupplier(document, () -> {
            try {
                return new FileOutputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        resolver.registerInputStreamSupplier(document, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // Delivering RESULT_OK with the URI as data gives the screen a picker result, and it then
        // writes the backup through the resolver into the file.
        shadow.receiveResult(create, Activity.RESULT_OK, new Intent().setData(document));
        waitFor("the backup written", () -> find(root, "Backup created") != null);
        // The file is read back as UTF-8 text and must hold the Work label as a JSON field.
        String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(written, written.contains("\"alarmLabel\":\"Work\""));

        // The app is emptied through its delete path: no alarms, none scheduled.
        await(cont -> scheduler.delete(weeklyId, cont));
        await(cont -> scheduler.delete(onceId, cont));
        assertEquals(0, stored(repository).size());
        assertEquals(0, scheduledAlarms(alarmManager));

        // Restore: the confirm dialog, then the file picker; its result is the backup file.
        tap(root, "Restore backup");
        // Restore first asks for confirmation; the dialog is gone after Restore, and the
        // open-document picker is launched after it.
        assertNotNull(find(root, "Restore a backup?"));
        tap(root, "Restore");
        assertEquals(null, find(root, "Restore a backup?"));
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The same URI is returned, so the restore reads the file the backup wrote.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(document));
        waitFor("the backup restored", () -> find(root, "Backup restored") != null);

        // The same two alarms, each scheduled in AlarmManager.
        assertEquals(before, stored(repository));
        assertEquals(2, scheduledAlarms(alarmManager));
        Alarm restored = (Alarm) await(cont -> alarms.loadAlarm(weeklyId, cont));
        assertEquals(weekly.getAlarmLabel(), restored.getAlarmLabel());
        assertTrue(restored.isAlarmEnabled());
    }
}
