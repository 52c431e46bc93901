// Stand-in for material3's modal bottom sheet composable (its window shown inline, as the stand-in renderer shows sheets) under the name the code uses.
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Sheets {
    private static final int KEY = 187620318;

    private Sheets() {
    }

    /**
     * The bottom sheet (modifier, sheetState, onDismissRequest, sheetMaxWidth, sheetGesturesEnabled,
     * dragHandle, contentWindowInsets, shape, containerColor, contentColor, tonalElevation, content):
     * a column shown inline in place of the sheet's window, filled with containerColor when it is
     * opaque, holding the drag handle ((composer, changed), may be null) above the content
     * ((column scope, composer, changed)). The insets lambda, the shape, the elevation and the
     * sheet's gestures belong to its window and are kept as values; its restart scope re-runs it
     * through LayoutLambda.
     */
    @SuppressWarnings("unchecked")
    public static void render(UiModifier modifier, PanelState sheetState, Function0<Object> onDismissRequest, float maxWidth, boolean gesturesEnabled,
            Object dragHandle, Function2<Object, Object, Object> windowInsets, Object shape, long containerColor, long contentColor, float tonalElevation,
            Object content, Composer composer, int changed) {
        composer = composer.startRestartGroup(KEY);
        LinearLayout column = (LinearLayout) ViewNodes.startLeaf(composer, KEY, ViewNodes.COLUMN);
        int color = (containerColor & 0x3F) == 0 ? (int) (containerColor >>> 32) : 0;
        column.setBackground(color >>> 24 == 0 ? null : new ColorDrawable(color));
        ViewNodes.apply(column, modifier);
        if (dragHandle != null) {
            ((Function2<Object, Object, Object>) dragHandle).invoke(composer, 0);
        }
        ((Function3<Object, Object, Object, Object>) content).invoke(ColumnContentScope.INSTANCE, composer, 0);
        ViewNodes.endLeaf(composer);
        composer.endRestartGroup().updateScope(new LayoutLambda(modifier, sheetState, onDismissRequest, maxWidth, gesturesEnabled, dragHandle,
                windowInsets, shape, containerColor, contentColor, tonalElevation, content, changed));
    }
}
