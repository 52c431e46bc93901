/*
 * Drives the app's code workflow end to end under Robolectric with native graphics. The test
 * grants the camera permission, saves a one-time alarm, opens MainActivity and then walks the
 * editor and settings screens by tapping visible texts. A process-wide system property names the
 * picture file FileCamera reads, so each scan is steered by writing a picture and setting the
 * property before tapping the scan button. Every UI step is followed by a wait for the text it
 * should produce, and stored state is checked through suspend calls run with await.
 */
package com.zentaza.qralarm;

import static com.zentaza.qralarm.Coroutines.await;
import static com.zentaza.qralarm.Windows.click;
import static com.zentaza.qralarm.Windows.tap;
import static com.zentaza.qralarm.Windows.texts;
import static com.zentaza.qralarm.Windows.until;
import static com.zentaza.qralarm.Windows.views;
import static com.zentaza.qralarm.Windows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import com.zentaza.qralarm.app.QRAlarmApplication;
import com.zentaza.qralarm.app.activity.MainActivity;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.Alarm;
import unnamed.AppServiceHub;
import unnamed.FileCamera;
import unnamed.FixedVolume;
import unnamed.OneTimeSchedule;
import unnamed.PreferenceStore;
import unnamed.Ringtone;
import unnamed.SnoozeRange;
import unnamed.SnoozeSettings;
import unnamed.UltraSecondBorder;

/**
 * Codes: the editor's "Manage codes" opens the codes screen (HistoryDetailRoute); a code scanned
 * there (the camera shown a picture of "desk-7") is stored; the editor assigns it to an alarm; in
 * the settings' codes screen (HistoryRoute) it is renamed and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodesTest {
    /**
     * The Robolectric application, cast so its component can hand out the stores and repositories
     * the test reads and writes directly.
     */
    private final QRAlarmApplication app = (QRAlarmApplication) RuntimeEnvironment.getApplication();

    /**
     * Cleared after each test because system properties are process-wide; left set, a later test's
     * camera would read this test's last picture.
     */
    @After
    public void tearDown() {
        System.clearProperty(FileCamera.IMAGE_PROPERTY);
    }

    @Test
    public void aScannedCodeIsStoredAssignedRenamedAndDeleted() throws Exception {
        // Granted up front so tapping the scan button opens the camera rather than a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Awaited before the activity is built, so this write has finished when MainActivity
        // starts.
        await(c -> new AppServiceHub((PreferenceStore) app.getComponent().contextProvider.get()).setRepeating(true, c)); // introductionFinished
        AppServiceHub alarms = app.getComponent().createDaoProvider();
        // A 06:45 one-time alarm with GENTLE_GUITAR at fixed volume 60; the slot that
        // ScanDismissTest fills with a Code is null here, so the alarm starts with no code.
        Alarm alarm = new Alarm(0, 6, 45, true, false, OneTimeSchedule.INSTANCE, 0, new SnoozeSettings(new SnoozeRange(2, 10), 2, false, null),
                Ringtone.GENTLE_GUITAR, null, new FixedVolume(60), false, false, null, false, 0, false, null, 0, 30, null);
        // saveAlarm returns the new row id as a boxed Long through the continuation; it keys the
        // editor route and every later loadAlarm.
        long id = (Long) await(c -> alarms.saveAlarm(alarm, c));
        // setup() takes the activity through create, start and resume so its window has content to
        // search.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Navigation is attempted only after the first screen has drawn its Settings text.
        until(() -> texts(root).contains("Settings"));

        // The editor's "Manage codes" opens the codes screen; scanning a code there stores it.
        activity.getNavigator().navigate(new UltraSecondBorder(id));
        // The time 06:45 shows once the editor displays the saved alarm.
        until(() -> texts(root).contains("06:45"));
        tap(root, "Manage codes");
        // The picture is written first and its path then set as FileCamera's image, so the camera
        // opened by the next tap reads desk-7.
        File png = Windows.picture("desk-7", new File("target/codes/desk-7.png"));
        System.setProperty(FileCamera.IMAGE_PROPERTY, png.getPath());
        tap(root, "Scan a new code");
        // The code's value appears in the list once the scan is stored.
        waitFor(() -> texts(root).contains("desk-7"));
        // Saves a 720 by 1280 rendering of the codes screen to target/codes.png; nothing is
        // asserted on the file.
        Windows.write(root, new File("target/codes.png"), 720, 1280);
        // Checks the repository as well as the screen, so a value that is shown but never stored
        // fails here.
        assertNotNull(await(c -> app.getComponent().createHistoryRepository().findByValue("desk-7", c)));

        // Back in the editor, the code is assigned to the alarm.
        tap(root, "Back");
        until(() -> texts(root).contains("06:45"));
        // The switch is matched by its exact label and clicked directly; get() throws if no such
        // switch exists, failing the test at this point.
        views(root).stream().filter(v -> v instanceof Switch && "Dismiss by scanning a code".contentEquals(((Switch) v).getText()))
                .findFirst().get().performClick();
        // The stored codes are offered as radio buttons once the switch is on, and desk-7 must be
        // among them.
        waitFor(() -> views(root).stream().anyMatch(v -> v instanceof RadioButton && "desk-7".contentEquals(((RadioButton) v).getText())));
        click(root, "desk-7");
        click(root, "Save");
        // Polled because saving does not finish at once; the check is true only when the loaded
        // alarm carries a code whose value is desk-7.
        waitFor(() -> {
            Alarm saved = (Alarm) await(c -> alarms.loadAlarm(id, c));
            return saved.getAssignedCode() != null && saved.getAssignedCode().value.equals("desk-7");
        });

        // The settings' codes screen: renamed, the alarm's code has the new name.
        until(() -> texts(root).contains("Settings"));
        // From the screen showing Settings, the settings' own codes list is opened.
        tap(root, "Settings");
        tap(root, "Your QR codes");
        tap(root, "Rename");
        // The rename dialog's field is the only EditText the test expects; the first one found
        // gets the new name.
        waitFor(() -> views(root).stream().anyMatch(v -> v instanceof EditText));
        ((EditText) views(root).stream().filter(v -> v instanceof EditText).findFirst().get()).setText("Desk");
        click(root, "Save");
        // The list shows the name followed by the value in parentheses, so "Desk (desk-7)" proves
        // the rename reached the screen.
        waitFor(() -> texts(root).contains("Desk (desk-7)"));
        // The alarm's loaded code carries the new name too, so a rename in settings changes what
        // the alarm holds.
        assertEquals("Desk", ((Alarm) await(c -> alarms.loadAlarm(id, c))).getAssignedCode().name);

        // Deleted.
        tap(root, "Delete");
        // Delete only asks for confirmation; the code is removed by "Yes, delete".
        waitFor(() -> texts(root).contains("Delete this code?"));
        click(root, "Yes, delete");
        // The empty-list message appears once the only stored code is gone.
        waitFor(() -> texts(root).contains("No codes yet. Scan a code to save it."));
        // findByValue gives null after the row is deleted.
        assertNull(await(c -> app.getComponent().createHistoryRepository().findByValue("desk-7", c)));

        // Three codes, each registered with one tap: each is saved once, and the scanner stays closed after each.
        for (String code : new String[] {"door-1", "bed-2", "desk-9"}) {
            // Each code gets its own picture, set before its single tap on the now-empty list.
            System.setProperty(FileCamera.IMAGE_PROPERTY, Windows.picture(code, new File("target/codes/" + code + ".png")).getPath());
            tap(root, "Scan a new code");
            waitFor(() -> texts(root).contains(code));
            // Runs the main looper in 10 ms steps for about half a second of both fake and real
            // time, so a second save or a reopened scanner would have time to show before the
            // checks.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
            // The latest toast names this code, so each tap produced its own save message.
            assertEquals("Code saved: " + code, ShadowToast.getTextOfLatestToast());
            // The scan button is back and the camera prompt is gone, so the scanner closed after
            // the save.
            assertTrue(texts(root).toString(), texts(root).contains("Scan a new code") && !texts(root).contains("Show the code to the camera"));
            // A null camera shows the scanner holds no camera between scans.
            assertNull(activity.getCodes().scanner.getCamera());
        }
        // Keeps only texts made of letters, a dash and one digit: door-1 matches, "Desk (desk-7)"
        // does not. The result must be exactly the three codes in scan order, so none was saved
        // twice and desk-7 did not come back.
        assertEquals(List.of("door-1", "bed-2", "desk-9"), texts(root).stream().filter(t -> t.matches("[a-z]+-\\d")).collect(Collectors.toList()));
    }
}
