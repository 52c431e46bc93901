// Stand-in for a single-choice segmented button row (material3 SegmentedButton) under the name the code uses; its options stand one under another so that long rows stay readable.
package unnamed;

import android.widget.RadioButton;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class Pickers {
    private static final int KEY = -1414784925;
    private static final int OPTION_KEY = 1590473377;

    private Pickers() {
    }

    /**
     * One choice per label (one under another), the one at selectedIndex checked; choosing the one at index i
     * calls onPick(i). modifier and the two colours are kept at their defaults.
     */
    public static void picker(List labels, int selectedIndex, Function1<Object, Object> onPick, Object modifier, long selectedColor, long color,
            Composer composer, int changed, int defaults) {
        ViewNodes.startLeaf(composer, KEY, ViewNodes.COLUMN);
        for (int i = 0; i < labels.size(); i++) {
            RadioButton option = (RadioButton) ViewNodes.startLeaf(composer, OPTION_KEY, ViewNodes.RADIO_BUTTON);
            option.setText(String.valueOf(labels.get(i)));
            option.setChecked(i == selectedIndex);
            option.jumpDrawablesToCurrentState();
            int index = i;
            option.setOnClickListener(v -> onPick.invoke(index));
            ViewNodes.endLeaf(composer);
        }
        ViewNodes.endLeaf(composer);
    }
}
