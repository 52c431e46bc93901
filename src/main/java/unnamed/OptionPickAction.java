package unnamed;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The pick action of the snooze-duration picker (DurationOptionsContent's default variant): the
 * picked index selects the option at that index.
 */
public final class OptionPickAction implements Function1<Object, Object> {
    public final List options;
    public final IntState selection;
    public final byte variant;

    public OptionPickAction(List options, IntState selection, byte variant) {
        this.options = options;
        this.selection = selection;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object index) {
        selection.setIntValue(((Number) options.get(((Number) index).intValue())).intValue());
        return Unit.INSTANCE;
    }
}
