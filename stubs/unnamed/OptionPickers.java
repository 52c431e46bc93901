// Stand-in for the option picker (material3 SegmentedButton row, as Pickers.picker) and Compose animation's AnimatedVisibility (ColumnScope) under the names the code uses.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class OptionPickers {
    private static final int VISIBILITY_KEY = 0x0C41B600;

    private OptionPickers() {
    }

    /** The option picker: the same single-choice row as Pickers.picker; tapping option i runs onSelect(i). */
    public static void optionPicker(List labels, int selectedIndex, Function1<Object, Object> onSelect, Object modifier, long selectedColor,
            long color, Composer composer, int changed, int defaults) {
        Pickers.picker(labels, selectedIndex, index -> onSelect.invoke(index), modifier, selectedColor, color, composer, changed, defaults);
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
