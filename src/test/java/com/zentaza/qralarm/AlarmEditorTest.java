/*
 * Drives the alarm editor screen end to end under Robolectric. Each open call builds a fresh view
 * model and composes the editor into a new plain activity, and the root and viewModel fields then
 * point at that editor. The editor's close callback bumps the closed counter, so each save or
 * delete is awaited by the count it should reach, from one to four in turn. Stored alarms are read
 * back through the component's DAO and checked against the trigger time the shadow AlarmManager
 * holds, with ids 1 and 2 as the first and second alarms saved.
 */
package com.zentaza.qralarm;

import kotlin.jvm.functions.Function1;
import static com.zentaza.qralarm.Coroutines.await;
import static com.zentaza.qralarm.Windows.idle;
import static com.zentaza.qralarm.Windows.texts;
import static com.zentaza.qralarm.Windows.views;
import static com.zentaza.qralarm.Windows.waitFor;
import static com.zentaza.qralarm.Windows.write;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
import com.zentaza.qralarm.app.QRAlarmApplication;
import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import unnamed.Alarm;
import unnamed.AlarmFactory;
import unnamed.Composer;
import unnamed.CreationExtras;
import unnamed.OneTimeSchedule;
import unnamed.PickerScreens;
import unnamed.Provider;
import unnamed.Ringtone;
import unnamed.RingtonePickerViewModel;
import unnamed.RingtonePickerViewModelFactory;
import unnamed.SnoozeRange;
import unnamed.ViewModelFactory;
import unnamed.ViewModelKeys;
import unnamed.WeeklySchedule;
import unnamed.WrapperFactory;

/** The alarm editor, as its route shows it: a new alarm, saved and scheduled; then edited to a one-time alarm. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlarmEditorTest {
    private final QRAlarmApplication app = (QRAlarmApplication) RuntimeEnvironment.getApplication();
    private final AtomicInteger closed = new AtomicInteger();
    private View root;
    private RingtonePickerViewModel viewModel;

    @Test
    public void newAlarmIsSavedAndScheduledThenMovedToAPickedDate() throws Exception {
        // The shadow AlarmManager reports exact alarms as permitted before any save, so the
        // trigger-time checks below have a scheduled alarm to read.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        // A new alarm: 06:45, Saturday and Sunday, 3 snoozes of 10 minutes, gentle wake-up 30 s, "Gym".
        Activity activity = open(0L);
        assertTrue(texts(root).contains("New alarm"));
        click(byDescription("time"));
        TimePicker picker = Windows.find(root, TimePicker.class);
        picker.setHour(6);
        picker.setMinute(45);
        click(byText("OK"));
        // The field shows hours and minutes padded to two digits each.
        assertEquals("06:45", ((TextView) byDescription("time")).getText().toString());
        // Picks the weekend preset rather than toggling days one by one; the saved schedule is
        // later checked as Saturday and Sunday.
        click(byText("Sat–Sun"));
        // Snooze off hides the lengths; 3 snoozes shows them again.
        click(byDescription("snooze"));
        click(byText("0 snoozes"));
        click(byDescription("snooze"));
        assertEquals(null, byText("10 minutes"));
        click(byText("3 snoozes"));
        // The sheet is reopened after choosing 3 snoozes so that the length row can be picked from
        // it.
        click(byDescription("snooze"));
        // Writes the window, with the snooze sheet open, to an image file under target; no
        // assertion reads it.
        write(activity.getWindow().getDecorView(), new File("target/alarm-editor-snooze.png"), 720, 2000);
        click(byText("10 minutes"));
        click(byDescription("gentle"));
        // The gentle wake-up options are sheet rows, so the row holding the label is clicked
        // rather than the text view.
        click(sheetRow("30 seconds"));
        ((EditText) byDescription("label")).setText("Gym");
        // A custom sound file, as the system's file picker gives it back.
        File sound = new File(app.getCacheDir(), "gym.ogg");
        java.nio.file.Files.write(sound.toPath(), new byte[] {1, 2, 3});
        // Goes through the viewModel field that open just set, so it reaches the editor on screen.
        PickerScreens.onCustomSoundPicked(viewModel, Uri.fromFile(sound));
        // Lets the main looper run the work the picked sound starts before the screenshot and the
        // save.
        settle(() -> true);
        write(activity.getWindow().getDecorView(), new File("target/alarm-editor.png"), 720, 2000);
        click(byText("Save"));
        // First save: closing the editor raises closed to 1.
        settle(() -> closed.get() == 1);

        Alarm saved = load(1L);
        assertEquals(6, saved.getAlarmHourOfDay());
        assertEquals(45, saved.getAlarmMinute());
        assertEquals(new WeeklySchedule(EnumSet.of(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY)), saved.getRepeatingAlarmDays());
        assertEquals(new SnoozeRange(3, 10), saved.getSnoozeSettings().getNumberOfSnoozesToDuration());
        assertEquals(30, saved.getGentleWakeUpDurationInSeconds());
        assertEquals("Gym", saved.getAlarmLabel());
        assertEquals(Ringtone.CUSTOM_SOUND, saved.getRingtone());
        assertEquals(Uri.fromFile(sound).toString(), saved.getCustomRingtoneUriString());
        // The bytes written to the picked file must reappear in the component's alarm file for id
        // 1.
        assertArrayEquals(new byte[] {1, 2, 3}, java.nio.file.Files.readAllBytes(app.getComponent().createFactory().getAlarmFile(1L).toPath()));
        ZonedDateTime weekend = ZonedDateTime.now().withHour(6).withMinute(45).withSecond(0).withNano(0);
        // Advances one day at a time until the time lies in the future and falls on Saturday or
        // Sunday, day values 6 and 7. Example: on a Friday at 07:00, Friday 06:45 is already past,
        // so the loop moves to Saturday 06:45 and stops.
        while (!weekend.isAfter(ZonedDateTime.now()) || weekend.getDayOfWeek().getValue() < 6) {
            weekend = weekend.plusDays(1);
        }
        // The shadow's next scheduled alarm must fire at that weekend time, in epoch milliseconds.
        assertEquals(weekend.toInstant().toEpochMilli(), shadowOf(alarmManager).getNextScheduledAlarm().triggerAtTime);

        // Edited to a one-time alarm on a picked date; leaving unsaved asks first.
        open(1L);
        assertTrue(texts(root).contains("Edit alarm"));
        // Clicking both selected days deselects them, leaving the alarm with no repeat days.
        click(byDescription("SATURDAY"));
        click(byDescription("SUNDAY"));
        // Back with unsaved changes must stop at a confirmation instead of closing; the later
        // count of 2 shows that closed stayed at 1.
        click(byText("Back"));
        assertTrue(texts(root).contains("Discard your unsaved changes?"));
        click(byText("Keep editing"));
        LocalDate day = LocalDate.now().plusDays(3);
        click(byDescription("date"));
        // DatePicker months start at zero, hence the minus one: month 3 is passed as 2.
        Windows.find(root, DatePicker.class).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(byText("OK"));
        click(byText("Save"));
        settle(() -> closed.get() == 2);
        // With no days and a picked date, the stored repetition is the one-time schedule, and the
        // trigger is 06:45 on that date in the system zone.
        assertEquals(OneTimeSchedule.INSTANCE, load(1L).getRepeatingAlarmDays());
        assertEquals(day.atTime(6, 45).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                shadowOf(alarmManager).getNextScheduledAlarm().triggerAtTime);

        // No repeat day and no date: the next 06:45, today or tomorrow.
        open(0L);
        click(byDescription("time"));
        picker = Windows.find(root, TimePicker.class);
        picker.setHour(6);
        picker.setMinute(45);
        click(byText("OK"));
        // Previewing a sound (the first, a 5 s built-in one) plays it (its button turns to Stop); tapping again stops it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/raw/gentle_guitar")),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        // The media info registered just above gives the sound a 5000 ms length with no
        // preparation delay, so the shadow player can start it when Preview is clicked.
        click(byText("Preview"));
        // While the sound plays, the preview button reads Stop; after stopping, no view shows
        // Stop.
        assertNotNull(byText("Stop"));
        click(byText("Stop"));
        assertEquals(null, byText("Stop"));
        click(byText("Save"));
        settle(() -> closed.get() == 3);
        ZonedDateTime next = ZonedDateTime.now().withHour(6).withMinute(45).withSecond(0).withNano(0);
        // Today's 06:45 counts only if it is still ahead. Example: at 09:00 it is past, so
        // tomorrow's 06:45 is expected.
        if (!next.isAfter(ZonedDateTime.now())) {
            next = next.plusDays(1);
        }
        // Both the stored next time and the AlarmManager trigger must match that time.
        assertEquals(next.toInstant().toEpochMilli(), load(2L).getNextAlarmTimeInMillis());
        assertEquals(next.toInstant().toEpochMilli(), shadowOf(alarmManager).getNextScheduledAlarm().triggerAtTime);

        // Deleted from its editor: the row and its AlarmManager alarm are gone.
        open(2L);
        click(byText("Delete"));
        // Delete asks for confirmation before anything is removed.
        assertTrue(texts(root).contains("Delete this alarm?"));
        click(byDescription("confirm"));
        settle(() -> closed.get() == 4);
        // load gives null once the row is gone, and the component's preferences no longer mark id
        // 2 as scheduled.
        assertEquals(null, load(2L));
        assertEquals(false, app.getComponent().getPreferences().isScheduled(2L));
    }

    /** The editor of alarm id (0: a new one), its view model made by the component's factory by class name. */
    private Activity open(long id) throws InterruptedException {
        // A first factory, built over the application, yields the retained wrapper. Its component,
        // cast to AlarmFactory, supplies the view-model component builder for the second factory.
        WrapperFactory retained = (WrapperFactory) new ViewModelFactory(app, (byte) 0).create(WrapperFactory.class, new CreationExtras());
        CreationExtras extras = new CreationExtras();
        // The creation callback receives the assisted factory and passes it the alarm id, which is
        // 0 for a new alarm.
        extras.map.put(ViewModelKeys.CREATION_CALLBACK_KEY,
                (Function1<Object, Object>) factory -> ((RingtonePickerViewModelFactory) factory).create(id));
        viewModel = (RingtonePickerViewModel) new ViewModelFactory(
                ((AlarmFactory) retained.component).viewModelComponentBuilder(), (byte) 1)
                .create(RingtonePickerViewModel.class, extras);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Closing the editor only counts; the six other callbacks do nothing and return null.
        Provider close = closed::incrementAndGet;
        Provider none = () -> null;
        Composer.setContent(activity, (Function2<Object, Object, Object>) (composer, changed) -> {
            PickerScreens.ringtonePickerScreen(viewModel, close, none, none, none, none, none, none, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        root = activity.findViewById(android.R.id.content);
        // Waits for the loaded state: a new alarm shows --:-- as its time and an existing one
        // shows the 06:45 saved earlier, so this check only fits such ids.
        settle(() -> texts(root).contains(id == 0L ? "--:--" : "06:45"));
        return activity;
    }

    private Alarm load(long id) {
        // Blocks until the DAO's suspend load resumes; a missing row yields null, as the delete
        // check expects.
        return (Alarm) await(cont -> app.getComponent().createDaoProvider().loadAlarm(id, cont));
    }

    /** Runs the main looper at least four times, 10 ms apart, then until done holds (the database works on other threads). */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // The three fixed rounds run even when done already holds, giving posted work and
        // recomposition a chance. click relies on this with an always-true condition.
        for (int i = 0; i < 3; i++) {
            idle();
            Thread.sleep(10);
        }
        waitFor("the editor settled", done);
    }

    private void click(View view) throws InterruptedException {
        // A missing view fails here on the assertion rather than on a null dereference.
        assertNotNull(view);
        view.performClick();
        settle(() -> true);
    }

    private View byDescription(String description) {
        // Only visible views match, so a hidden view with the same description is skipped.
        return find(root, v -> description.equals(v.getContentDescription()) && v.getVisibility() == View.VISIBLE);
    }

    private View byText(String text) {
        return Windows.find(root, text);
    }

    /** A row of an option sheet: the view group whose radio button is followed by label. */
    private View sheetRow(String label) {
        // Returns the whole row, so the click goes to the group rather than to its label view.
        return find(root, v -> v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 1
                && ((ViewGroup) v).getChildAt(0) instanceof RadioButton && ((ViewGroup) v).getChildAt(1) instanceof TextView
                && label.equals(((TextView) ((ViewGroup) v).getChildAt(1)).getText().toString()));
    }

    /** The first view under view (itself included) that test holds for, or null. */
    private static View find(View view, Predicate<View> test) {
        return views(view).stream().filter(test).findFirst().orElse(null);
    }
}
