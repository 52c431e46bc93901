package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda of the emergency task settings screen, reporting through onEvent:
 * kind 20 the required-matches choice (its index), kind 21 the disable-repeating-alarms switch (its new
 * value), kind 22 the slider-range choice (its index).
 */
public final class ActionLambda implements Function1<Object, Object> {
    public final Function1<Object, Object> onEvent;
    public final byte kind;

    public ActionLambda(Function1<Object, Object> onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 20:
                onEvent.invoke(new RequiredMatchesSelected(((Number) value).intValue()));
                break;
            case 21:
                onEvent.invoke(new DisableRepeatingAlarmsChanged((Boolean) value));
                break;
            case 22:
                onEvent.invoke(new SliderRangeSelected(((Number) value).intValue()));
                break;
            default:
                throw new IllegalStateException("ActionLambda kind " + kind + " is not known");
        }
        return Unit.INSTANCE;
    }
}
