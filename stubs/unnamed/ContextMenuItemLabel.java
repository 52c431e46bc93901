// Stand-in for the merged label lambdas of a context-menu item (kind 12: a SingleItem's label; 29: a TextClassification's label).
package unnamed;

import android.view.textclassifier.TextClassification;
import kotlin.jvm.functions.Function0;

public class ContextMenuItemLabel implements Function0<Object> {
    public final Object value;
    public final byte kind;

    public ContextMenuItemLabel(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 29) {
            return String.valueOf(((TextClassification) value).getLabel());
        }
        return ((SingleItem) value).label;
    }
}
