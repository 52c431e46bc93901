package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zentaza.qralarm.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The scan-to-dismiss screen of AlarmActivity: the camera preview (tap to focus), the torch button,
 * the wrong-code message, the camera-permission-denied dialog and a way back to the ring screen. Its
 * AlarmScanScreenController (remembered with the screen) runs the camera and the view model; onCode
 * receives the alarm's own code once it was read three times in a row.
 */
public final class AlarmScanScreen {
    private static final int SCREEN_KEY = 1706541810;
    private static final int TEXT_KEY = 1706541811;
    private static final int BUTTON_KEY = 1706541812;
    private static final int MESSAGE_KEY = 1706541814;
    private static final int TORCH_KEY = 1706541815;
    private static final int DIALOG_KEY = 1706541816;
    private static final int DIALOG_TITLE_KEY = 1706541817;
    private static final int DIALOG_TEXT_KEY = 1706541818;
    private static final int DIALOG_BUTTON_KEY = 1706541819;
    /** The preview's height in dp (it fills the width). */
    private static final int PREVIEW_HEIGHT_DP = 320;
    private static final NodeFactory BUTTON = new NodeFactory(Button::new);

    private AlarmScanScreen() {
    }

    public static void await(long alarmId, boolean enabled, Function1<Object, Object> onCode, Function0<Object> onBack, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        AlarmScanScreenController controller;
        if (remembered instanceof AlarmScanScreenController && ((AlarmScanScreenController) remembered).alarmId == alarmId) {
            controller = (AlarmScanScreenController) remembered;
        } else {
            controller = new AlarmScanScreenController((Activity) composer.context, alarmId, onCode);
            composer.updateRememberedValue(controller);
        }
        AlarmScanState state = (AlarmScanState) controller.state.getValue();
        // The screen's events (torch, back) go to the view model through TaggedFunction kind 23;
        // back leaves the screen.
        AlarmScanScreenController shown = controller;
        TaggedFunction onEvent = new TaggedFunction((Function0<Object>) () -> {
            shown.close();
            return onBack.invoke();
        }, controller.model, (byte) 23);
        float density = composer.context.getResources().getDisplayMetrics().density;
        int previewHeight = Math.round(PREVIEW_HEIGHT_DP * density);

        LinearLayout column = (LinearLayout) ViewNodes.startLeaf(composer, SCREEN_KEY, ViewNodes.COLUMN);
        TextView text = (TextView) ViewNodes.startLeaf(composer, TEXT_KEY, ViewNodes.TEXT);
        text.setText(R.string.scan_title);
        ViewNodes.endLeaf(composer);

        // The camera preview (tap to focus), its size from the preview's surface request.
        ComposeRenderer.render(BoxScope.INSTANCE, new ViewfinderState(state.getSurfaceRequest(), previewHeight),
                point -> {
                    controller.focusAt(((PointF) point).x, ((PointF) point).y, 1, 1);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);

        TextView message = (TextView) ViewNodes.startLeaf(composer, MESSAGE_KEY, ViewNodes.TEXT);
        message.setText(R.string.scan_wrong_code);
        message.setTextColor(Color.RED);
        message.setVisibility(state.getWrongCode() ? View.VISIBLE : View.GONE);
        ViewNodes.endLeaf(composer);

        Button torch = (Button) ViewNodes.startLeaf(composer, TORCH_KEY, BUTTON);
        torch.setText(state.getActive() ? R.string.scan_torch_off : R.string.scan_torch_on);
        torch.setOnClickListener(v -> onEvent.invoke(ToggleActiveEvent.INSTANCE));
        ViewNodes.endLeaf(composer);

        // The camera-permission-denied dialog, shown inline while its state is visible.
        CameraPermissionDeniedDialogState dialog = state.getPermissionDialog();
        LinearLayout dialogView = (LinearLayout) ViewNodes.startLeaf(composer, DIALOG_KEY, ViewNodes.COLUMN);
        dialogView.setVisibility(dialog != null && dialog.isVisible ? View.VISIBLE : View.GONE);
        TextView dialogTitle = (TextView) ViewNodes.startLeaf(composer, DIALOG_TITLE_KEY, ViewNodes.TEXT);
        dialogTitle.setText(R.string.scan_camera_permission_denied_title);
        ViewNodes.endLeaf(composer);
        TextView dialogText = (TextView) ViewNodes.startLeaf(composer, DIALOG_TEXT_KEY, ViewNodes.TEXT);
        dialogText.setText(R.string.scan_camera_permission_denied_text);
        ViewNodes.endLeaf(composer);
        Button settings = (Button) ViewNodes.startLeaf(composer, DIALOG_BUTTON_KEY, BUTTON);
        settings.setText(R.string.scan_open_settings);
        settings.setOnClickListener(v -> controller.openAppSettings());
        ViewNodes.endLeaf(composer);
        ViewNodes.endLeaf(composer);

        Button back = (Button) ViewNodes.startLeaf(composer, BUTTON_KEY, BUTTON);
        back.setText(R.string.scan_back);
        back.setOnClickListener(v -> onEvent.invoke(AlarmScanBackEvent.INSTANCE));
        ViewNodes.endLeaf(composer);
        ViewNodes.endLeaf(composer);

        if (enabled) {
            int width = composer.context.getResources().getDisplayMetrics().widthPixels;
            controller.start(new PreviewLayout(width, previewHeight));
        }
    }
}
