package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zentaza.qralarm.R;

/**
 * The scan-to-dismiss screen of AlarmActivity: for now a plain screen naming the alarm whose code is
 * to be scanned, with a way back to the ring screen. The camera and the decoding of the code (issue
 * "Dismiss by scanning") come with AlarmScanViewModel; onCode receives a scanned code's value.
 */
public final class AlarmScanScreen {
    private static final int SCREEN_KEY = 1706541810;
    private static final int TEXT_KEY = 1706541811;
    private static final int BUTTON_KEY = 1706541812;
    private static final NodeFactory BUTTON = new NodeFactory(Button::new);

    private AlarmScanScreen() {
    }

    public static void await(long alarmId, boolean enabled, AlarmAction onCode, SuspendAction onBack, Composer composer, int changed) {
        LinearLayout column = (LinearLayout) ViewNodes.startLeaf(composer, SCREEN_KEY, ViewNodes.COLUMN);
        TextView text = (TextView) ViewNodes.startLeaf(composer, TEXT_KEY, ViewNodes.TEXT);
        text.setText(composer.context.getString(R.string.ring_scan_code_of_alarm, alarmId));
        ViewNodes.endLeaf(composer);
        Button back = (Button) ViewNodes.startLeaf(composer, BUTTON_KEY, BUTTON);
        back.setText(android.R.string.cancel);
        back.setOnClickListener(v -> onBack.invoke());
        ViewNodes.endLeaf(composer);
        ViewNodes.endLeaf(composer);
    }
}
