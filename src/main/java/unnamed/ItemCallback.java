package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda of the theme settings' custom theme card, reporting through
 * onChange: kind 20 a colour swatch tapped, kind 22 the "Custom colour" row tapped.
 */
public final class ItemCallback implements Function0<Object> {
    public final Function1<Object, Object> onChange;
    public final byte kind;

    public ItemCallback(Function1<Object, Object> onChange, byte kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                onChange.invoke(ColorSwatchClicked.INSTANCE);
                break;
            case 22:
                onChange.invoke(CustomColorClicked.INSTANCE);
                break;
            default:
                throw new IllegalStateException("ItemCallback kind " + kind + " is not known");
        }
        return Unit.INSTANCE;
    }
}
