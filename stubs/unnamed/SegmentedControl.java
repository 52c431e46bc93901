// Stand-in for a single-choice segmented button row under the name the emergency settings screen uses (the same as Pickers.picker).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SegmentedControl {
    private SegmentedControl() {
    }

    public static void Segmented(List labels, int selectedIndex, Function1<Object, Object> onPick, Object modifier, long selectedColor, long color,
            Composer composer, int changed, int defaults) {
        Pickers.picker(labels, selectedIndex, onPick, modifier, selectedColor, color, composer, changed, defaults);
    }
}
