// Stand-in for the app's design-system option picker (a row of selectable options) and Compose animation's AnimatedVisibility (ColumnScope) under the names the code uses.
package unnamed;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import java.util.List;

public final class Chips {
    private static final int PICKER_KEY = 0x0C41B500;
    private static final int VISIBILITY_KEY = 0x0C41B600;

    private Chips() {
    }

    /** One selectable option per label, the selectedIndex one checked; tapping option i runs onSelect(i). */
    public static void optionPicker(List labels, int selectedIndex, ComputeFunction onSelect, Object modifier, long selectedColor,
            long color, Composer composer, int changed, int defaults) {
        LinearLayout row = (LinearLayout) ViewNodes.startLeaf(composer, PICKER_KEY, ViewNodes.ROW);
        row.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            RadioButton option = new RadioButton(row.getContext());
            option.setText(String.valueOf(labels.get(i)));
            option.setChecked(i == selectedIndex);
            int index = i;
            option.setOnClickListener(v -> onSelect.invoke(index));
            row.addView(option);
        }
        ViewNodes.endLeaf(composer);
    }

    /** AnimatedVisibility(visible) { content }: the content (given the visibility scope) while visible. */
    public static void showIf(Object columnScope, boolean visible, Object modifier, Object enter, Object exit, Object label,
            ItemContent content, Composer composer, int changed, int defaults) {
        composer.startGroup(VISIBILITY_KEY);
        if (visible) {
            content.invoke(ContentScope.INSTANCE, composer, 0);
        }
        composer.endGroup(false);
    }
}
