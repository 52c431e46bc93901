/*
 * Draws a button's content as a single text: the label resource looked up through the composer, in
 * the theme's body style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Merged lambda: a button's content, the text of the string resource label. */
public final class ButtonLabel implements Function3<Object, Object, Object, Object> {
    public final int label;

    public ButtonLabel(int label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Only the composer is used; the row scope and changed arguments are ignored.
        Composer c = (Composer) composer;
        MaterialText.text(StringResourceLookup.stringResource(label, c), ModifierCompanion.EMPTY, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeTypography.typography(c).bodyStyle, c, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
