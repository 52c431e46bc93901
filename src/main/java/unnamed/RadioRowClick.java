package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A radio row's tap: reports true (chosen) to the row's onSelect. */
public final class RadioRowClick implements Function0<Object> {
    public final Function1<Object, Object> onSelect;

    public RadioRowClick(Function1<Object, Object> onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(Boolean.TRUE);
    }
}
