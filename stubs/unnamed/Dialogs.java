// Stand-in for the material3 menu / dialog container (its window shown inline, as the stand-in renderer shows dialogs) under the name the code uses.
package unnamed;

import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Dialogs {
    private static final int KEY = -1412575389;

    private Dialogs() {
    }

    /**
     * A container whose content (scope, composer, changed) is shown inline, in a column, instead of in
     * a window of its own; tapping the container itself runs onClick (its request to open or dismiss).
     * modifier, the flag and the colours are kept at their defaults.
     */
    @SuppressWarnings("unchecked")
    public static void container(Function0<Object> onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        LinearLayout column = (LinearLayout) ViewNodes.startLeaf(composer, KEY, ViewNodes.COLUMN);
        column.setOnClickListener(onClick == null ? null : v -> onClick.invoke());
        ((Function3<Object, Object, Object, Object>) content).invoke(ColumnContentScope.INSTANCE, composer, 0);
        ViewNodes.endLeaf(composer);
    }
}
