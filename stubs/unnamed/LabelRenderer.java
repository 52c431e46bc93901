// Stand-in for a labelled control composable (label text, the field's trailing content, tap runs onClick) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LabelRenderer {
    private static final int KEY = 0x1ABE1000;

    /** A row: the label, then trailing (given the field); tapping it runs onClick. */
    public void render(String label, Boolean enabled, LabelField field, Function3<Object, Object, Object, Object> trailing, Function0<Object> onClick,
            Composer composer, int changed) {
        composer.startGroup(KEY);
        Widgets.button(null, onClick, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            TextComposables.text(label, null, 16L, null, 0L, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, (Composer) c, 0, 0, 4);
            if (trailing != null) {
                trailing.invoke(field, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, enabled == null || enabled, null, null, composer, 0, 0);
        composer.endGroup(false);
    }
}
