package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda of the theme settings' radio rows, reporting the theme
 * chosen through onChange: kind 6 the dynamic theme, kind 7 the custom theme of the app's own colours.
 */
public final class SelectionCallback implements Function1<Object, Object> {
    public final Function1<Object, Object> onChange;
    public final byte kind;

    public SelectionCallback(Function1<Object, Object> onChange, byte kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    /** selected: what the row reports (true: chosen). */
    @Override
    public Object invoke(Object selected) {
        switch (kind) {
            case 6:
                onChange.invoke(new ThemeSelected(DynamicTheme.INSTANCE));
                break;
            case 7:
                onChange.invoke(new ThemeSelected(DefaultTheme.INSTANCE));
                break;
            default:
                throw new IllegalStateException("SelectionCallback kind " + kind + " is not known");
        }
        return Unit.INSTANCE;
    }
}
