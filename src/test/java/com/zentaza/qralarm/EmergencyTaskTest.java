/*
 * Covers the emergency task in two Robolectric tests. The first stores the required matches
 * through EmergencySettingsViewModel and its composed screen. It then schedules and fires an alarm
 * through the shadowed AlarmManager, builds the recorded AlarmService and AlarmActivity by hand,
 * and plays the task with the slider until the alarm is dismissed. The second stores the range and
 * disable-repeating choices, opens the preview from the settings screen, and checks that the
 * preview completes without a mute broadcast. The slide helper sets the SeekBar and then fires its
 * stop-tracking callback, which is how every answer is given.
 */
package com.zentaza.qralarm;

import static com.zentaza.qralarm.Coroutines.await;
import static com.zentaza.qralarm.Windows.click;
import static com.zentaza.qralarm.Windows.find;
import static com.zentaza.qralarm.Windows.idle;
import static com.zentaza.qralarm.Windows.tap;
import static com.zentaza.qralarm.Windows.texts;
import static com.zentaza.qralarm.Windows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import com.zentaza.qralarm.alarm.activity.AlarmActivity;
import com.zentaza.qralarm.alarm.service.AlarmService;
import com.zentaza.qralarm.app.QRAlarmApplication;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import unnamed.Alarm;
import unnamed.AlarmSettings;
import unnamed.AppServiceHub;
import unnamed.Composer;
import unnamed.EmergencySettingsScreen;
import unnamed.EmergencySettingsValues;
import unnamed.EmergencySettingsViewModel;
import unnamed.EmergencyTaskConfig;
import unnamed.EmergencyTaskViewModel;
import unnamed.FixedVolume;
import unnamed.OneTimeSchedule;
import unnamed.PreferenceStore;
import unnamed.RequiredMatchesSelected;
import unnamed.SliderRangeSelected;
import unnamed.DisableRepeatingAlarmsChanged;
import unnamed.Ringtone;
import unnamed.SnoozeRange;
import unnamed.SnoozeSettings;

/**
 * The emergency task: required matches set to 2 on the settings screen; an alarm with the task fires;
 * the task shows a target and mutes the alarm; a wrong value counts no match, the target counts one,
 * and the second match dismisses the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyTaskTest {
    /**
     * The Robolectric application, whose component supplies the preference store, DAO provider and
     * scheduler.
     */
    private final QRAlarmApplication app = (QRAlarmApplication) RuntimeEnvironment.getApplication();

    @Test
    public void matchesDismissTheAlarm() throws Exception {
        // The settings screen: shows its controls; choosing "2" required matches is stored.
        PreferenceStore store = (PreferenceStore) app.getComponent().contextProvider.get();
        // A bare Activity only hosts the settings screen's composition; no app activity is started
        // here.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EmergencySettingsViewModel settings = new EmergencySettingsViewModel(store, host, CoroutineScopeKt.MainScope());
        // load is awaited so the view model holds the stored values before the screen is composed.
        await(settings::load);
        // Composes EmergencySettingsScreen into the host; the lambda ignores the changed flags and
        // returns Unit, as a Kotlin function type needs.
        Composer.setContent(host, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            EmergencySettingsScreen.show(settings, (Composer) c);
            return kotlin.Unit.INSTANCE;
        });
        idle();
        List<String> settingsTexts = texts(host.getWindow().getDecorView());
        assertTrue(settingsTexts.toString(), settingsTexts.contains("Required matches"));
        // MATCH_OPTIONS.indexOf(2) turns the wanted count into its list index; the state then
        // shows selectedMatches 1, so 2 is the second option.
        settings.onEvent(new RequiredMatchesSelected(EmergencySettingsValues.MATCH_OPTIONS.indexOf(2)));
        waitFor(() -> ((AlarmSettings) settings.state.getValue()).selectedMatches == 1);
        // Reading the store back shows the choice was persisted, not only shown.
        assertEquals(2, ((EmergencySettingsValues) await(c -> EmergencySettingsValues.read(store, c))).requiredMatches);

        // An alarm with the emergency task fires.
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Lets the scheduler set exact alarms under the shadow.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Registers 30 000 ms of media for the raw gentle_guitar resource so ShadowMediaPlayer can
        // prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.gentle_guitar)),
                new ShadowMediaPlayer.MediaInfo(30_000, 0));
        AppServiceHub alarms = app.getComponent().createDaoProvider();
        // The 06:45 one-time alarm with GENTLE_GUITAR at volume 60, no assigned code and the label
        // "Wake up".
        Alarm alarm = new Alarm(0, 6, 45, true, false, OneTimeSchedule.INSTANCE, 0, new SnoozeSettings(new SnoozeRange(2, 10), 2, false, null),
                Ringtone.GENTLE_GUITAR, null, new FixedVolume(60), false, false, null, false, 0, true, "Wake up", 0, 30, null);
        long id = (Long) await(c -> alarms.saveAlarm(alarm, c));
        // schedule sets an AlarmManager alarm whose PendingIntent is taken next.
        await(c -> app.getComponent().createScheduler().schedule(id, c));
        // Robolectric does not fire alarms on its own, so the test sends the operation as
        // AlarmManager would at the alarm time.
        PendingIntent operation = shadowOf(alarmManager).peekNextScheduledAlarm().operation;
        operation.send();
        idle();
        // The service start is only recorded, so the service is built from that intent and its
        // start command is run.
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        AlarmService service = Robolectric.buildService(AlarmService.class, serviceIntent).create().startCommand(0, 1).get();
        // The player exists only after the start command has done its work, so the test waits for
        // it before checking playback.
        waitFor(() -> service.getPlayer() != null);
        assertTrue(service.getPlayer().isPlaying());
        // The ring screen's start is likewise only recorded, and the activity is built from that
        // intent.
        Intent activityIntent = shadowOf(app).getNextStartedActivity();
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class, activityIntent).setup().get();
        // Waits until the view model holds the alarm, so the buttons clicked next are present.
        waitFor(() -> activity.getViewModel().getState().getAlarm() != null);
        View root = activity.getWindow().getDecorView();

        // The emergency task: a target value, and the alarm is muted.
        click(root, "Emergency task");
        // The task is created after the click; idling then draws its screen before the texts are
        // read.
        waitFor(() -> activity.getEmergencyTask() != null);
        idle();
        EmergencyTaskViewModel task = activity.getEmergencyTask();
        int target = task.getCurrent().targetValue;
        assertTrue(texts(root).toString(), texts(root).contains("Target: " + target));
        assertTrue(texts(root).contains("Matches: 0 of 2"));
        // Opening the task mutes the ring for 10 s: the notice shows, the service reports muted
        // and the player stops.
        assertTrue(texts(root).toString(), texts(root).contains("Alarm muted (10 s)"));
        assertTrue(service.getEmergencyMuted());
        assertFalse(service.getPlayer().isPlaying());

        // A wrong value counts no match.
        int wrong = target == 0 ? 1 : target - 1;
        // The wrong value is next to the target and stays in range: a target of 0 gives 1, a
        // target of 5 gives 4.
        slide(root, wrong);
        // A miss leaves both matches outstanding and the counter text unchanged.
        assertEquals(2, task.getCurrent().remainingMatches);
        assertTrue(texts(root).contains("Matches: 0 of 2"));

        // The target counts one match; a new target comes.
        slide(root, target);
        EmergencyTaskConfig after = task.getCurrent();
        assertEquals(1, after.remainingMatches);
        // After a match the new target differs from the one just matched, and the screen shows it.
        assertNotEquals(target, after.targetValue);
        assertTrue(texts(root).toString(), texts(root).contains("Matches: 1 of 2"));
        assertTrue(texts(root).contains("Target: " + after.targetValue));

        // The second match dismisses the alarm.
        slide(root, after.targetValue);
        // The second match finishes the ring screen; the player is released and the alarm is
        // stored as disabled and not running.
        waitFor(activity::isFinishing);
        assertNull(service.getPlayer());
        Alarm done = (Alarm) await(c -> alarms.loadAlarm(id, c));
        assertFalse(done.isAlarmEnabled());
        assertFalse(done.isAlarmRunning());
    }

    /** The settings store range and disable-repeating; the preview runs the task without an alarm. */
    @Test
    public void settingsStoreAndPreviewRunsWithoutAlarm() throws Exception {
        PreferenceStore store = (PreferenceStore) app.getComponent().contextProvider.get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EmergencySettingsViewModel settings = new EmergencySettingsViewModel(store, host, CoroutineScopeKt.MainScope());
        await(settings::load);
        // RANGE_OPTIONS.indexOf(0..10) and MATCH_OPTIONS.indexOf(1) give the indices sent; the
        // wait below expects both to be 0, so each is its list's first option.
        settings.onEvent(new SliderRangeSelected(EmergencySettingsValues.RANGE_OPTIONS.indexOf(new kotlin.ranges.IntRange(0, 10))));
        settings.onEvent(new DisableRepeatingAlarmsChanged(true));
        settings.onEvent(new RequiredMatchesSelected(EmergencySettingsValues.MATCH_OPTIONS.indexOf(1)));
        // Polled until all three choices show in the state at once, since the events are handled
        // asynchronously.
        waitFor(() -> Boolean.TRUE.equals(((AlarmSettings) settings.state.getValue()).repeatingEnabled)
                && Integer.valueOf(0).equals(((AlarmSettings) settings.state.getValue()).selectedMatches)
                && Integer.valueOf(0).equals(((AlarmSettings) settings.state.getValue()).selectedRange));
        // The store holds the range 0..10 and disable-repeating set, so the choices were
        // persisted.
        EmergencySettingsValues values = (EmergencySettingsValues) await(c -> EmergencySettingsValues.read(store, c));
        assertEquals(new kotlin.ranges.IntRange(0, 10), values.sliderRange);
        assertTrue(values.disableRepeatingAlarms);

        Composer.setContent(host, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            EmergencySettingsScreen.show(settings, (Composer) c);
            return kotlin.Unit.INSTANCE;
        });
        idle();
        View root = host.getWindow().getDecorView();
        // The preview is opened by its button text; settings.preview then holds the task's view
        // model.
        tap(root, "Preview the emergency task");
        waitFor(() -> settings.preview.getValue() != null);
        idle();
        EmergencyTaskViewModel preview = (EmergencyTaskViewModel) settings.preview.getValue();
        assertTrue(texts(root).contains("Target: " + preview.getCurrent().targetValue));
        // A single match completes the preview, because required matches was set to 1 above.
        slide(root, preview.getCurrent().targetValue);
        assertTrue(texts(root).toString(), texts(root).contains("Task completed"));
        // No ACTION_MUTE broadcast was sent, so the preview runs with no alarm to mute.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .noneMatch(i -> EmergencyTaskViewModel.ACTION_MUTE.equals(i.getAction())));
    }

    /** Moves the slider to value and lets it go. */
    private static void slide(View root, int value) {
        // find returns the first SeekBar; assertNotNull fails here rather than with a null pointer
        // below.
        SeekBar bar = find(root, SeekBar.class);
        assertNotNull(bar);
        bar.setProgress(value);
        idle();
        // Looked up again after idling, since the screen may have replaced the bar; the listener
        // must come from the bar now shown.
        bar = find(root, SeekBar.class);
        // Calls the stop-tracking callback directly, as lifting a finger from the bar would.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle();
    }
}
