package unnamed;

import kotlin.Unit;

public final class SelectSoundAction implements SuspendAction {
    public final Ringtone type;
    public final boolean keepCurrent;
    public final SuspendAction customSoundAction;
    public final MutableState selectedState;

    public SelectSoundAction(Ringtone type, boolean keepCurrent, SuspendAction customSoundAction,
            MutableState selectedState) {
        this.type = type;
        this.keepCurrent = keepCurrent;
        this.customSoundAction = customSoundAction;
        this.selectedState = selectedState;
    }

    /**
     * CUSTOM_SOUND without keepCurrent hands off to customSoundAction and leaves selectedState
     * untouched. Every other case stores the type.
     */
    @Override
    public final Object invoke() {
        if ((this.type == Ringtone.CUSTOM_SOUND) && (!this.keepCurrent)) {
            customSoundAction.invoke();
            return Unit.INSTANCE;
        }

        selectedState.setValue(this.type);
        return Unit.INSTANCE;
    }
}
