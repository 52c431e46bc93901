package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click action of one option row in a duration settings sheet (DurationOptionsContent variants
 * 0-2: cancellation lock, gentle wake-up, temporary mute): choosing the row makes its option the
 * selection. The variant byte is the sheet's; every sheet selects the same way.
 */
public final class OptionClickAction implements Function0<Object> {
    public final int option;
    public final IntState selection;
    public final byte variant;

    public OptionClickAction(int option, IntState selection, byte variant) {
        this.option = option;
        this.selection = selection;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        selection.setIntValue(option);
        return Unit.INSTANCE;
    }
}
