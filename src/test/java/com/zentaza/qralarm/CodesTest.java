package com.zentaza.qralarm;

import static com.zentaza.qralarm.Coroutines.await;
import static com.zentaza.qralarm.Windows.click;
import static com.zentaza.qralarm.Windows.texts;
import static com.zentaza.qralarm.Windows.views;
import static com.zentaza.qralarm.Windows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zentaza.qralarm.app.QRAlarmApplication;
import com.zentaza.qralarm.features.codes.CodesActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Alarm;
import unnamed.AlarmAction;
import unnamed.AlarmFactory;
import unnamed.AppServiceHub;
import unnamed.Composer;
import unnamed.CreationExtras;
import unnamed.FileCamera;
import unnamed.FixedVolume;
import unnamed.OneTimeSchedule;
import unnamed.PickerScreens;
import unnamed.Provider;
import unnamed.RingtonePickerViewModel;
import unnamed.RingtonePickerViewModelFactory;
import unnamed.Ringtone;
import unnamed.SnoozeRange;
import unnamed.SnoozeSettings;
import unnamed.ViewModelFactory;
import unnamed.ViewModelKeys;
import unnamed.WrapperFactory;

/**
 * Codes: the editor's "Manage codes" opens the codes screen; a code scanned there (the camera shown
 * a picture of "desk-7") is stored; the editor assigns it to an alarm; it is renamed and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class CodesTest {
    private final QRAlarmApplication app = (QRAlarmApplication) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        System.clearProperty(FileCamera.IMAGE_PROPERTY);
    }

    @Test
    public void aScannedCodeIsStoredAssignedRenamedAndDeleted() throws Exception {
        File png = png(new QRCodeWriter().encode("desk-7", BarcodeFormat.QR_CODE, 300, 300), new File("target/codes/desk-7.png"));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AppServiceHub alarms = app.getComponent().createDaoProvider();
        Alarm alarm = new Alarm(0, 6, 45, true, false, OneTimeSchedule.INSTANCE, 0, new SnoozeSettings(new SnoozeRange(2, 10), 2, false, null),
                Ringtone.GENTLE_GUITAR, null, new FixedVolume(60), false, false, null, false, 0, false, null, 0, 30, null);
        long id = (Long) await(c -> alarms.saveAlarm(alarm, c));

        // The editor's "Manage codes" opens the codes screen; scanning a code there stores it.
        click(editor(id), "Manage codes");
        Intent intent = shadowOf(app).getNextStartedActivity();
        CodesActivity codes = Robolectric.buildActivity(CodesActivity.class, intent).setup().get();
        View root = codes.getWindow().getDecorView();
        System.setProperty(FileCamera.IMAGE_PROPERTY, png.getPath());
        click(root, "Scan a new code");
        waitFor(() -> texts(root).contains("desk-7"));
        assertNotNull(await(c -> app.getComponent().createHistoryRepository().findByValue("desk-7", c)));

        // Assigned to the alarm in its editor.
        View editor = editor(id);
        views(editor).stream().filter(v -> v instanceof Switch && "Dismiss by scanning a code".contentEquals(((Switch) v).getText()))
                .findFirst().get().performClick();
        waitFor(() -> views(editor).stream().anyMatch(v -> v instanceof RadioButton && "desk-7".contentEquals(((RadioButton) v).getText())));
        click(editor, "desk-7");
        click(editor, "Save");
        waitFor(() -> {
            Alarm saved = (Alarm) await(c -> alarms.loadAlarm(id, c));
            return saved.getAssignedCode() != null && saved.getAssignedCode().value.equals("desk-7");
        });

        // Renamed: the alarm's code has the new name.
        click(root, "Rename");
        waitFor(() -> views(root).stream().anyMatch(v -> v instanceof EditText));
        ((EditText) views(root).stream().filter(v -> v instanceof EditText).findFirst().get()).setText("Desk");
        click(root, "Save");
        waitFor(() -> texts(root).contains("Desk (desk-7)"));
        assertEquals("Desk", ((Alarm) await(c -> alarms.loadAlarm(id, c))).getAssignedCode().name);

        // Deleted.
        click(root, "Delete");
        waitFor(() -> texts(root).contains("Delete this code?"));
        click(root, "Yes, delete");
        waitFor(() -> texts(root).contains("No codes yet. Scan a code to save it."));
        assertNull(await(c -> app.getComponent().createHistoryRepository().findByValue("desk-7", c)));
    }

    /** The editor of alarm id, as its route shows it (view model made by the component's factory). */
    private View editor(long id) throws Exception {
        WrapperFactory retained = (WrapperFactory) new ViewModelFactory(app, (byte) 0).create(WrapperFactory.class, new CreationExtras());
        CreationExtras extras = new CreationExtras();
        extras.map.put(ViewModelKeys.CREATION_CALLBACK_KEY, (AlarmAction) factory -> ((RingtonePickerViewModelFactory) factory).create(id));
        RingtonePickerViewModel viewModel = (RingtonePickerViewModel) new ViewModelFactory(
                ((AlarmFactory) retained.component).viewModelComponentBuilder(), (byte) 1).create(RingtonePickerViewModel.class, extras);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Provider none = () -> null;
        Composer.setContent(activity, (Function2<Object, Object, Object>) (composer, changed) -> {
            PickerScreens.ringtonePickerScreen(viewModel, none, none, none, none, none, none, none, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        View root = activity.findViewById(android.R.id.content);
        waitFor(() -> texts(root).contains("06:45"));
        return root;
    }

    private static File png(BitMatrix matrix, File file) throws Exception {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        assertTrue(ImageIO.write(image, "png", file));
        return file;
    }
}
