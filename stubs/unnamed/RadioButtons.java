// Stand-in for material3's RadioButton composable under the name the code uses.
package unnamed;

import android.widget.RadioButton;
import kotlin.jvm.functions.Function0;

public final class RadioButtons {
    private static final int KEY = 408580840;

    private RadioButtons() {
    }

    /**
     * RadioButton(selected, onClick): an android RadioButton, checked when selected. With a null
     * onClick it takes no clicks itself (the row around it handles them).
     */
    public static void radioButton(boolean selected, Object onClick, Composer composer, int changed) {
        RadioButton view = (RadioButton) ViewNodes.startLeaf(composer, KEY, ViewNodes.RADIO_BUTTON);
        view.setChecked(selected);
        // Shows the new state at once (the stand-in does not animate).
        view.jumpDrawablesToCurrentState();
        if (onClick == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
            view.setFocusable(false);
        } else {
            Function0<?> action = (Function0<?>) onClick;
            view.setOnClickListener(v -> action.invoke());
        }
        ViewNodes.endLeaf(composer);
    }
}
